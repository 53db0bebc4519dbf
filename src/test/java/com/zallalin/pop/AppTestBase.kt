/*
 * Base for the app's Robolectric tests. Each test starts from cleared MMKV stores and a fresh
 * process setup. It then uses login, befriend and picture to put state on the shared ApiServer,
 * and launch to open screens that stopApp closes. The server lives once per JVM, so its users,
 * friends, uploads and tokens pile up across tests, and tests must pick unique openIds. stopApp
 * drains requests first, then destroys screens, then stops Koin.
 */
package com.zallalin.pop

import apiserver.ApiServer
import com.zallalin.pop.base.utils.MMKVDevice
import com.zallalin.pop.base.utils.MMKVPublish
import com.zallalin.pop.base.utils.MMKVUser
import com.zallalin.pop.data.LoginEntity
import com.zallalin.pop.di.okHttpClient
import com.zallalin.pop.di.punchService
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import android.app.Activity
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * Starts the stand-in API server once, points the app's server setting at it, and stops Koin
 * after each test (Robolectric makes a new App for every test).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    companion object {
        /**
         * Port 0 lets the system choose a free port. lazy on the companion starts the server on
         * first use, once for every test class.
         */
        val server: ApiServer by lazy { ApiServer.start(0) }
    }

    @Before
    fun pointAppAtServer() {
        // The stores are objects that outlive each test's App: start each test from empty ones.
        listOf(MMKVUser.kv, MMKVDevice.kv, MMKVPublish.kv).forEach { it.clearAll() }
        startProcess()
        // The server settings are written after clearAll, which would otherwise erase them.
        MMKVPublish.apiIsProduct = false
        MMKVPublish.customIp = server.baseUrl().removePrefix("http://").removeSuffix("/")
    }

    @After
    fun stopApp() {
        // Requests still under way would answer, and show or hide loading, in the next test.
        waitFor { okHttpClient.dispatcher.runningCallsCount() == 0 && !busyIn("com.zallalin.pop.") }
        // Screens left open would keep observing the app's shared state in the next test.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        stopKoin()
    }

    /** Logs a user in on the server through the app's own service and stores the token; returns the uid. */
    fun login(openId: String): Int {
        // loginType 4 with an openId the server hasn't seen creates that user. data!! fails the
        // test if the reply carries no token.
        val token = runBlocking { punchService.login(LoginEntity(loginType = 4, openId = openId)) }.data!!
        MMKVUser.authorization = token
        // server.tokens maps each token to its uid. Storing the token in MMKVUser lets the app's
        // later requests carry it.
        return server.tokens[token]!!
    }

    /** Makes two users friends on the server. */
    fun befriend(a: Int, b: Int) {
        // Both directions are added. Sets make adding the same pair twice harmless.
        server.friends.getOrPut(a) { LinkedHashSet() }.add(b)
        server.friends.getOrPut(b) { LinkedHashSet() }.add(a)
    }

    /** Puts a w x h PNG of one colour among the server's uploads; returns its URL. */
    fun picture(w: Int, h: Int, rgb: Int = 0): String {
        // Every pixel gets the same 24-bit rgb value, so the default 0 gives a black image.
        val image = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until w) for (y in 0 until h) setRGB(x, y, rgb) }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }
        // Ids follow the upload count: the first picture is picture-0, the next picture-1. They
        // stay unique only while no upload is removed.
        val id = "picture-${server.uploads.size}"
        server.uploads[id] = ApiServer.Upload().apply { data = png.toByteArray(); type = "image/png" }
        return server.baseUrl() + "files/" + id
    }

    /**
     * Controllers of screens opened by launch, closed by stopApp. JUnit makes a new instance for
     * each test, so the list starts empty every time.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    /** Starts a screen as Android would; it is closed after the test. */
    fun <T : Activity> launch(page: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(page, intent).also { controllers.add(it) }.setup().get()

    /**
     * Runs the tasks on the main looper that are due now, without moving its clock forward.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
