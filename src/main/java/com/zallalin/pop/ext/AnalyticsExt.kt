/*
 * Sends named analytics events to Firebase and, after initFacebookLog, to Facebook, adding a
 * "channel" entry to each event's bundle.
 */
package com.zallalin.pop.ext

import android.content.Context
import android.os.Bundle
import com.dylanc.longan.logDebug
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

const val EVENT_SHARE_CLICK = "share"
const val EVENT_SHARE_CLICK_EXTRAS = "share_loc"
const val EVENT_SHOT_BUTTON_CLICK = "app_shot_button_click"
const val EVENT_PHOTO_SHARE_CLICK = "publish_everyone_pic_share"
const val EVENT_PHOTO_SHARE_CLICK_EXTRAS = "everyone_pic_share"


const val CHANNEL = "google"

fun logEvent(eventName: String, eventData: Bundle? = null) {
    logDebug("logEvent $eventName : [$eventData]")
    // Writes into the caller's bundle itself, so a bundle reused across calls keeps this entry.
    eventData?.putString("channel", CHANNEL)
    Firebase.analytics.logEvent(eventName, eventData ?: Bundle().apply { putString("channel", CHANNEL) })
}

private var facebookLog: AppEventsLogger? = null
fun initFacebookLog(context: Context){
    // Only the first call creates a logger; later contexts are ignored.
    if (facebookLog == null){
        facebookLog = AppEventsLogger.newLogger(context)
    }
}

fun logEventForFb(eventName: String, eventData: Bundle? = null) {
    eventData?.putString("channel", CHANNEL)
    // Before initFacebookLog has run, the logger is null and the event is silently dropped.
    facebookLog?.logEvent(eventName, eventData ?: Bundle().apply { putString("channel", CHANNEL) })
}
