package app.common.service.helper

import app.wifi.frame.base.config.ArouterNavigator

/**
 * A navigation item with status 2 opens a page instead of a tab: its salve_id is that page's route.
 */
object NavigationHelper {

    fun openSalveById(salveId: String?) {
        if (!salveId.isNullOrEmpty()) ArouterNavigator.navigate(salveId)
    }
}
