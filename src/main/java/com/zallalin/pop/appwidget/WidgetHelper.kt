/*
 * Keeps the app's home-screen widgets in step with server data. fetchData runs a request on an
 * application-wide coroutine scope, takes the first returned moment and hands it to
 * updateAppWidget for every small and large widget instance. handleNotification instead pushes a
 * NotificationEntity through updateInteractWidget with no network call. Both renderers share one
 * tap target that opens MainActivity and fall back to a placeholder image when given null. update
 * pairs an immediate refresh with a periodic background job so the widgets keep refreshing later.
 */
package com.zallalin.pop.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

import androidx.work.ExistingWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl

import com.blankj.utilcode.util.ImageUtils

import com.zallalin.pop.MainActivity
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.MMKVUser
import com.zallalin.pop.data.MomentItem
import com.zallalin.pop.data.NotificationEntity
import com.zallalin.pop.di.hilt.ApplicationCoroutineScope
import com.zallalin.pop.di.punchService
import com.zallalin.pop.ext.frescoGetBitmap
import com.zallalin.pop.work.WidgetWorker

import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlin.math.min

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Stateless singleton; each public call builds fresh RemoteViews, so no view state is kept between
 * refreshes.
 */
object WidgetHelper {
    private fun enqueueWorker(context: Context) {
        // Asks WidgetWorker to run roughly every 15 minutes, which is also the smallest interval
        // WorkManager accepts for periodic work.
        val workRequest = PeriodicWorkRequestBuilder<WidgetWorker>(15, TimeUnit.MINUTES).build()
        // Enqueues under the unique name "widget work" with KEEP, so repeated calls from update
        // leave an already scheduled job in place instead of stacking duplicates.
        WorkContinuationImpl(
            WorkManagerImpl.getInstance(context),
            "widget work",
            ExistingWorkPolicy.KEEP,
            Collections.singletonList(workRequest)
        ).enqueue()
    }

    private fun getActivityPendingIntent(context: Context, clz: Class<out Any?>): PendingIntent {
        val intent = Intent(context, clz).apply {
            action = "android.intent.action.VIEW"
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means every widget shares one PendingIntent;
        // Android 12 and later require an explicit mutability flag such as FLAG_IMMUTABLE.
        return PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE.or(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }

    /**
     * Renders one MomentItem, or the placeholder when it is null, into a single RemoteViews object
     * and pushes that same object to every id in appWidgetIds; isLarge only picks which
     * placeholder drawable is shown.
     */
    private fun updateAppWidget(
        context: Context,
        data: MomentItem?,
        views: RemoteViews,
        appWidgetIds: IntArray,
        isLarge: Boolean
    ) {
        for (widgetId in appWidgetIds) {
            // The try has no catch: if image loading throws, finally still pushes the partly
            // filled views for this id, then the exception leaves the loop and the remaining ids
            // are skipped.
            try {
                views.setOnClickPendingIntent(R.id.root, getActivityPendingIntent(context, MainActivity::class.java))
                if (data == null) {
                    // 空布局
                    views.setViewVisibility(R.id.widget_empty_view, View.VISIBLE)
                    if (isLarge) {
                        views.setImageViewResource(
                            R.id.widget_empty_view,
                            R.drawable.widget_default_large
                        )
                    } else {
                        views.setImageViewResource(
                            R.id.widget_empty_view,
                            R.drawable.widget_default_small
                        )
                    }
                    views.setViewVisibility(R.id.widget_content_view, View.GONE)
                } else {
                    // 非空
                    views.setViewVisibility(R.id.widget_empty_view, View.GONE)
                    views.setViewVisibility(R.id.widget_content_view, View.VISIBLE)
                    views.setTextViewText(R.id.widget_name, data.nickName)
                    val avatar = data.avatar.toString()
                    // Image loading happens inside the per-id loop, so with two widget instances
                    // the avatar and picture are each loaded twice.
                    val avatarBitmap = Uri.parse(avatar).frescoGetBitmap(context)
                    // A failed load simply sets no bitmap; the name set above is still shown.
                    if (avatarBitmap != null) {
                        views.setImageViewBitmap(
                            R.id.widget_avatar,
                            ImageUtils.toRound(avatarBitmap)
                        )
                    }
                    val picture = data.picture.toString()
                    val pictureBitmap = Uri.parse(picture).frescoGetBitmap(context)
                    if (pictureBitmap != null) {
                        // Crops the top-left square whose side is the shorter edge, e.g. 1080x1920
                        // becomes 1080x1080 with the bottom dropped, then rounds its corners with
                        // a 20dp radius converted through the system display metrics, about 60px
                        // at density 3.0.
                        views.setImageViewBitmap(
                            R.id.widget_picture,
                            ImageUtils.toRoundCorner(
                                if (pictureBitmap == null || pictureBitmap.width == 0 || pictureBitmap.height == 0)
                                    null
                                else Bitmap.createBitmap(
                                    pictureBitmap,
                                    0,
                                    0,
                                    min(
                                        pictureBitmap.width,
                                        pictureBitmap.height
                                    ), min(
                                        pictureBitmap.width, pictureBitmap.height
                                    )
                                ),
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    20f,
                                    Resources.getSystem().displayMetrics
                                )
                            )
                        )
                    }
                }
            } finally {
                // Runs even when a step above throws, so the host receives whatever was set on the
                // views for this id.
                AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
            }
        }
    }


    /**
     * Same placeholder and loop logic as updateAppWidget, but for a NotificationEntity: only
     * imageUrl is drawn, and no name or avatar is set.
     */
    private fun updateInteractWidget(
        context: Context,
        data: NotificationEntity?,
        views: RemoteViews,
        appWidgetIds: IntArray,
        isLarge: Boolean
    ) {
        for (widgetId in appWidgetIds) {
            try {
                views.setOnClickPendingIntent(R.id.root, getActivityPendingIntent(context, MainActivity::class.java))
                if (data == null) {
                    // 空布局
                    views.setViewVisibility(R.id.widget_empty_view, View.VISIBLE)
                    if (isLarge) {
                        views.setImageViewResource(
                            R.id.widget_empty_view,
                            R.drawable.widget_default_large
                        )
                    } else {
                        views.setImageViewResource(
                            R.id.widget_empty_view,
                            R.drawable.widget_default_small
                        )
                    }
                    views.setViewVisibility(R.id.widget_content_view, View.GONE)
                } else {
                    views.setViewVisibility(R.id.widget_empty_view, View.GONE)
                    views.setViewVisibility(R.id.widget_content_view, View.VISIBLE)
                    val picture = data.imageUrl.toString()
                    val pictureBitmap = Uri.parse(picture).frescoGetBitmap(context)
                    // The square crop and 20dp corner radius match the moment picture in
                    // updateAppWidget.
                    if (pictureBitmap != null) {
                        views.setImageViewBitmap(
                            R.id.widget_picture,
                            ImageUtils.toRoundCorner(
                                if (pictureBitmap == null || pictureBitmap.width == 0 || pictureBitmap.height == 0)
                                    null
                                else Bitmap.createBitmap(
                                    pictureBitmap,
                                    0,
                                    0,
                                    min(
                                        pictureBitmap.width,
                                        pictureBitmap.height
                                    ),
                                    min(
                                        pictureBitmap.width,
                                        pictureBitmap.height
                                    )
                                ),
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    20f,
                                    Resources.getSystem().displayMetrics
                                )
                            )
                        )
                    }
                }
            } finally {
                AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
            }
        }
    }

    /**
     * Returns at once and updates the widgets later on the application scope; callers get no
     * signal of success or failure.
     */
    fun fetchData(context: Context) {
        // Any exception from the request or rendering lands here; with a token still stored, every
        // widget is reset to the placeholder, while a logged-out user's widgets are left
        // untouched.
        ApplicationCoroutineScope.provideApplicationScope().launch(CoroutineExceptionHandler { _, _ ->
            // 获取到异常处理回调
            if (!MMKVUser.authorization.isNullOrEmpty()) {
                val smallViews = RemoteViews(context.packageName, R.layout.widget_pop_small)
                val smallWidgetIds = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context, AppWidgetSmall::class.java))
                updateAppWidget(context, null, smallViews, smallWidgetIds, false)
                val largeViews = RemoteViews(context.packageName, R.layout.widget_pop_large)
                val largeWidgetIds = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context, AppWidgetLarge::class.java))
                updateAppWidget(context, null, largeViews, largeWidgetIds, true)
            }
        }) {
            // Without a stored authorization token no request is made and widgets keep their
            // current content.
            if (MMKVUser.authorization.isNullOrEmpty()) return@launch
            val widgetQuery = punchService.widgetQuery()
            // A null data list gives a null item and so the placeholder; an empty list makes
            // get(0) throw, which goes to the handler above. Only the first item is ever
            // displayed.
            val momentItem = widgetQuery.data?.get(0)
            // Small widgets are refreshed before large ones, each group with its own RemoteViews
            // built from its own layout.
            val smallViews = RemoteViews(context.packageName, R.layout.widget_pop_small)
            val smallWidgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, AppWidgetSmall::class.java))
            updateAppWidget(context, momentItem, smallViews, smallWidgetIds, false)
            val largeViews = RemoteViews(context.packageName, R.layout.widget_pop_large)
            val largeWidgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, AppWidgetLarge::class.java))
            updateAppWidget(context, momentItem, largeViews, largeWidgetIds, true)
        }
    }

    /**
     * Runs on the caller's thread, including the image loading in updateInteractWidget; calling it
     * without data resets all widgets to the placeholder.
     */
    fun handleNotification(context: Context, data: NotificationEntity? = null) {
        val largeViews = RemoteViews(context.packageName, R.layout.widget_pop_large)
        val largeWidgetIds = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, AppWidgetLarge::class.java))
        updateInteractWidget(context, data, largeViews, largeWidgetIds, true)
        val smallViews = RemoteViews(context.packageName, R.layout.widget_pop_small)
        val smallWidgetIds = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, AppWidgetSmall::class.java))
        updateInteractWidget(context, data, smallViews, smallWidgetIds, false)
    }

    /**
     * fetchData only launches a coroutine, so the worker is enqueued before fresh data arrives;
     * KEEP makes repeated calls leave the existing schedule alone.
     */
    fun update(context: Context) {
        fetchData(context)
        enqueueWorker(context)
    }
}
