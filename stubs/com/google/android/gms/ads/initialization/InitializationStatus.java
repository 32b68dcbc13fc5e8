// Stand-in for the ad service: the state that initialisation reports.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
