package rows

import android.view.View

/** The status part of a waypoint row. */
class StatusView(val view: View)
