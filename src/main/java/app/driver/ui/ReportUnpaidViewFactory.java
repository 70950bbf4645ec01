/*
 * Builds one of four bindings for the report unpaid screen on demand: the title and details texts,
 * the comment input field, and the send button. The index given at construction chooses which one.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverReportUnpaidActivity;

import bindings.ActivityButtonBinding;
import gu.InputFieldBinding;
import bindings.ResourceTextBinding;

import kotlin.jvm.functions.Function0;

import ssd.com.shilu.ana.juba.driver.R;

public final class ReportUnpaidViewFactory implements Function0 {
    public final int index;
    public final DriverReportUnpaidActivity activity;

    public ReportUnpaidViewFactory(DriverReportUnpaidActivity driverReportUnpaidActivity, int index) {
        this.index = index;
        this.activity = driverReportUnpaidActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        DriverReportUnpaidActivity driverReportUnpaidActivity = this.activity;
        // The index picks which view binding this lazy initializer creates.
        switch (index) {
            case 0:
                return new ResourceTextBinding(driverReportUnpaidActivity, R.id.report_unpaid_title);
            case 1:
                return new ResourceTextBinding(driverReportUnpaidActivity, R.id.report_unpaid_details);
            case 2:
                return new InputFieldBinding(driverReportUnpaidActivity, R.id.report_unpaid_comment);
            // Index 3, and any other index outside 0 to 2, returns the send button binding, so a
            // bad index is not rejected.
            default:
                return new ActivityButtonBinding(driverReportUnpaidActivity, R.id.report_unpaid_send_button);
        }
    }
}
