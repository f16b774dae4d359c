/*
 * Opens the newer dialog for the index data captured at construction, using the context of the
 * owning subscriber's fragment, so that fragment must still be attached when the view is clicked.
 */
package app.bravero.listener

import android.view.View
import com.zaltavia.frame.api.bean.WifiIndexData
import com.zaltavia.module_findyr.widget.Wifi1NewerDialog

class NewerDialogClickListener(
    private val owner: WifiIndexSubscriber,
    private val data: WifiIndexData
) : View.OnClickListener {
    override fun onClick(v: View) {
        Wifi1NewerDialog.show(owner.fragment.requireContext(), data)
    }
}
