/*
 * Builds the transactions screen's parts by kind: the title, a horizontal filter list, the
 * vertical transaction list, the empty placeholder, and for any other kind the filter RecyclerView
 * found by its id.
 */
package app.ui

import adapters.WaypointItemAdapter
import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.android.presentation.view.TransactionsActivity
import creators.ViewHolderCreator
import decorations.ItemDivider
import lists.ItemSpacing
import lists.WaypointListBinding
import multitype.TypedItemAdapter
import rules.DividerRule
import ssd.com.shilu.ana.juba.driver.R
import bindings.ResourceTextBinding

class TransactionsViewFactory(val activity: TransactionsActivity, val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        val a = activity

        return when (kind) {
            0 -> ResourceTextBinding(a, R.id.transactions_title)
            1 -> {
                // The filter list reuses the RecyclerView held in the activity's filterListView
                // rather than looking one up by id.
                val view = a.filterListView.value as RecyclerView
                val creator = ViewHolderCreator(a, 19)
                val adapter = WaypointItemAdapter(R.layout.transactions_filter_item, 0, creator)
                val manager = LinearLayoutManager(a, LinearLayoutManager.HORIZONTAL, false)
                val resources: Resources = a.resources
                val spacing = ItemSpacing(resources, R.dimen.size_XS, R.dimen.size_L)
                val list: WaypointListBinding = WaypointListBinding(view, adapter, manager, false, spacing)
                // Automatic scrolling is turned off here for the filter row; the transaction list
                // below does not change it.
                list.autoScroll = false
                list
            }
            2 -> {
                val types = TransactionViewTypes.ALL.toTypedArray()
                val adapter = TypedItemAdapter(types, activity::createTransactionViewHolder)
                // The adapter takes the types from TransactionViewTypes.ALL and asks the activity
                // for a holder per type, and the list runs vertically with a divider sized by
                // size_L.
                val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                val divider = ItemDivider(activity, R.dimen.size_L, DividerRule(5))
                WaypointListBinding(activity, R.id.transactions_list, adapter, manager, insets = divider)
            }
            3 -> TransactionsEmptyPlaceholder(a)
            else -> a.findViewById<RecyclerView>(R.id.transactions_filter_list)
        }
    }
}
