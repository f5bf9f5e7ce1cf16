// Stand-in for the measurement SDK's preference listener: role 1 reschedules the TCF refresh on an IABTCF_ change.
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

import measurement.AppController;

public final class y5_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    final int role;
    final Object owner;

    public y5_2(int role, Object owner) {
        this.role = role;
        this.owner = owner;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (role == 1 && key != null && key.startsWith("IABTCF_")) {
            ((AppController) owner).tcfTask.schedule(0);
        }
    }
}
