/*
 * Runnable that carries one of two unrelated jobs, chosen by the constructor that built it. The
 * four generic fields hold that job's arguments and are cast back to their real types in run. The
 * map padding job reads view edges, and Android reports these as 0 until the views have been laid
 * out.
 */
package app.driver.ui;

import android.app.Service;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import com.lanviren.taxi.driver.view.DriverMainActivity;

import mapview.BaseMapFragmentView;

import ssd.com.shilu.ana.juba.driver.R;

// Kind 0 updates the map padding; kind 1 finishes a measurement service upload request.
public final class MeasurementServiceTask implements Runnable {
    /**
     * Only the constructors set this, to 0 or 1. run treats every value other than 0 as the second
     * job.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int number;

    public MeasurementServiceTask(View view, DriverMainActivity driverMainActivity, Guideline guideline, int inset) {
        this.kind = 0;
        this.first = view;
        this.second = driverMainActivity;
        this.third = guideline;
        this.number = inset;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                View view = (View) this.first;
                DriverMainActivity driverMainActivity = (DriverMainActivity) this.second;
                // Bottom padding is the distance from the given view's top to the map touch
                // layout's bottom. For example, a bottom of 1800 and a top of 1500 give 300.
                int bottom = driverMainActivity.findViewById(R.id.map_touch_layout).getBottom() - view.getTop();
                Guideline guideline = (Guideline) this.third;
                int inset = this.number;
                // Left padding is the guideline's left edge when a guideline is given, and the
                // inset otherwise. The inset is also passed third, and the side menu button's
                // bottom is passed second.
                int left = guideline != null ? guideline.getLeft() : inset;
                int bottom2 = driverMainActivity.findViewById(R.id.main_open_side_menu).getBottom();
                ((BaseMapFragmentView) ((kotlin.Lazy) driverMainActivity.mapView).getValue()).setMapPadding(left, bottom2, inset, bottom);
                return;
            default:
                m7.b_2 serviceWrapper = (m7.b_2) this.second;
                int startId = this.number;
                qc.v0 log = (qc.v0) this.third;
                Intent intent = (Intent) this.first;
                Service service = (Service) serviceWrapper.b;
                qc.n3_2 callbacks = (qc.n3_2) service;
                // The closing log and the callback run only when zza returns true for this start
                // id. Otherwise the task does nothing.
                if (callbacks.zza(startId)) {
                    log.q0.b(startId, "Local AppMeasurementService processed last upload request. StartId");
                    qc.v0 serviceLog = qc.o1_2.n(service, null, null).f;
                    qc.o1_2.h(serviceLog);
                    serviceLog.q0.a("Completed wakeful intent.");
                    callbacks.a(intent);
                    return;
                }
                return;
        }
    }

    public MeasurementServiceTask(m7.b_2 serviceWrapper, int startId, qc.v0 log, Intent intent) {
        this.kind = 1;
        this.second = serviceWrapper;
        this.number = startId;
        this.third = log;
        this.first = intent;
    }
}
