/*
 * Creates one of twelve bindings for the vehicle info form on demand, chosen by the index fixed at
 * construction. Six slots are input fields: label, passenger number, model, colour, year and
 * number plate. The rest are the title and image description texts, the help and edit-image
 * buttons, the image button and a vehicle info holder.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;

import bindings.ActivityButtonBinding;
import gu.ActivityMessageButtonBinding;
import gu.InputFieldBinding;
import bindings.ResourceTextBinding;

import kotlin.jvm.functions.Function0;

import ssd.com.shilu.ana.juba.driver.R;

public final class VehicleInfoViewFactory implements Function0 {
    public final int index;
    public final DriverVehicleInfoActivity activity;

    public VehicleInfoViewFactory(DriverVehicleInfoActivity driverVehicleInfoActivity, int index) {
        this.index = index;
        this.activity = driverVehicleInfoActivity;
    }

    /**
     * Returns a fresh binding object on every call.
     */
    @Override
    public final Object invoke() {
        int index = this.index;
        DriverVehicleInfoActivity driverVehicleInfoActivity = this.activity;
        // The index picks which view binding this lazy initializer creates.
        switch (index) {
            case 0:
                return new ResourceTextBinding(driverVehicleInfoActivity, R.id.vehicle_info_title);
            case 1:
                return new InputFieldBinding(driverVehicleInfoActivity, R.id.vehicle_info_label);
            case 2:
                return new InputFieldBinding(driverVehicleInfoActivity, R.id.vehicle_info_passenger_number);
            case 3:
                return new ActivityButtonBinding(driverVehicleInfoActivity, R.id.vehicle_info_help);
            case 4:
                // The holder receives the activity for both of its constructor arguments.
                return new VehicleInfoHolder(driverVehicleInfoActivity, driverVehicleInfoActivity);
            case 5:
                // The vehicle image uses the same binding type as the toolbar icons on the
                // assigned preorder screen.
                return new ActivityMessageButtonBinding(driverVehicleInfoActivity, R.id.vehicle_info_image);
            case 6:
                return new ActivityButtonBinding(driverVehicleInfoActivity, R.id.vehicle_info_edit_image);
            case 7:
                return new ResourceTextBinding(driverVehicleInfoActivity, R.id.vehicle_info_image_description);
            case 8:
                return new InputFieldBinding(driverVehicleInfoActivity, R.id.vehicle_info_model);
            case 9:
                return new InputFieldBinding(driverVehicleInfoActivity, R.id.vehicle_info_color);
            case 10:
                return new InputFieldBinding(driverVehicleInfoActivity, R.id.vehicle_info_year);
            // Index 11, and any value outside 0 to 10, gives the number plate field.
            default:
                return new InputFieldBinding(driverVehicleInfoActivity, R.id.vehicle_info_number_plate);
        }
    }
}
