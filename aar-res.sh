#!/usr/bin/env bash
# Run by the build (maven-antrun-plugin): unpacks each AAR in target/aar into target/classes,
# then links the app's and the AARs' res/ and the app's assets with Debian's aapt into
# target/app.ap_ (for Robolectric) and R.java for every package (target/generated-sources/r).
set -euo pipefail
res=(-S src/main/res)
pkgs=()
mkdir -p target/classes target/generated-sources/r
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ]; then
    # aapt 1 does not know AAPT2's <id name="..."/> shorthand.
    find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$dir/res")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -M src/main/AndroidManifest.xml "${res[@]}" --auto-add-overlay -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -m -J target/generated-sources/r \
  --extra-packages "$extra" -F target/app.ap_
