/*
 * Home-screen widget provider that hands all redrawing to WidgetHelper and logs when the widget is
 * first enabled.
 */
package com.zallalin.pop.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import com.dylanc.longan.logDebug

class AppWidgetLarge : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Refreshes through WidgetHelper without passing appWidgetIds along.
        WidgetHelper.update(context)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        logDebug("AppWidgetLarge be added")
    }
}
