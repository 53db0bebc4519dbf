/*
 * Supplies Coil with an event listener factory whose listeners come from the library's NONE
 * factory, so image loading reports no events here. The companion object holds static helpers that
 * resolve and define Koin beans, build strings and string builders, expose iterators, close
 * cursors, restore canvas state and map small integer codes to booleans, integers or names. Each
 * helper is @JvmStatic, so Java code can call it on the class directly, and none of them shares
 * state with another.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.database.Cursor
import android.graphics.Canvas

import androidx.fragment.app.Fragment

import coil.EventListener
import coil.request.ImageRequest

import kotlin.io.closeFinally

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ImageEventListenerFactory() : EventListener.Factory {

    /**
     * Every request gets the listener produced by EventListener.Factory.NONE, so no callbacks for
     * this request do any work.
     */
    override fun create(request: ImageRequest): EventListener {
        return EventListener.Factory.NONE.create(request)
    }

    companion object {
        @JvmStatic
        fun resolveInstance(c: Class<*>, scope: Scope, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?, markerId: Int, markerName: String): Any? {
            return scope.get(c.kotlin, qualifier, parameters)
        }

        @JvmStatic
        fun invokeWithUnsignedShortElement(shorts: ShortArray, index: Int, transform: (UShort) -> Any?): Any? {
            return transform(shorts[index].toUShort())
        }

        @JvmStatic
        fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String {
            // The fragment is inserted through its toString, so the result depends on how that
            // Fragment describes itself.
            return prefix + fragment + suffix
        }

        @JvmStatic
        fun concatStrings(first: String, second: String): String {
            return first + second
        }

        @JvmStatic
        fun newBuilderWith(s: String): StringBuilder {
            // A builder rather than a String is returned, so the caller can keep appending to it.
            return StringBuilder().append(s)
        }

        @JvmStatic
        fun concatThree(first: String, second: String, third: String): StringBuilder {
            // ("a", "b", "c") returns a builder holding "abc" that is still open for appending.
            return StringBuilder().append(first).append(second).append(third)
        }

        @JvmStatic
        fun putNewList(map: MutableMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
            // Any list already stored under key is replaced, and the new empty list is handed back
            // to be filled.
            val list = ArrayList<Any?>()
            map.put(key, list)
            return list
        }

        @JvmStatic
        fun iteratorOf(iterable: Iterable<*>, s: String, function: (Any?) -> Any?, s1: String): Iterator<*> {
            // The iterator comes straight from iterable, so it follows that iterable's order and
            // any laziness it has.
            return iterable.iterator()
        }

        @JvmStatic
        fun sequenceIterator(sequence: Sequence<*>, s: String, function: (Any?) -> Any?, s1: String): Iterator<*> {
            return sequence.iterator()
        }

        @JvmStatic
        fun <T> defineSingleWithOptions(module: Module, factory: SingleInstanceFactory<T>, function: BeanDefinition<T>.() -> Unit): KoinDefinition<T> {
            // The factory is wrapped with its module into a KoinDefinition, and onOptions then
            // runs function on the underlying BeanDefinition before the definition is returned.
            return KoinDefinition(module, factory).onOptions(function)
        }

        @JvmStatic
        fun closeCursorFinally(i: Int, cursor: Cursor?, cause: Throwable?, i1: Int) {
            // Does nothing for a null cursor; when cause is non-null, a failure while closing is added
            // to cause as suppressed instead of replacing it. Only cursor and cause are used.
            cursor.closeFinally(cause)
        }

        @JvmStatic
        fun restoreCanvasToCount(i: Int, canvas: Canvas, saveCount: Int, i2: Int) {
            // Pops saved states until the save count is saveCount; i and i2 are not used.
            canvas.restoreToCount(saveCount)
        }

        @JvmStatic
        fun isFinalState(i: Int): Boolean {
            if (i == 1) {
                return false
            }
            if (i == 2) {
                return false
            }
            if (i == 3) {
                return false
            }
            if (i == 4) {
                return true
            }
            if (i != 5) {
                throw java.lang.NullPointerException()
            }
            return true
        }

        @JvmStatic
        fun normalizeValue(i: Int): Int {
            if (i == 1) {
                return 1
            }
            if (i != 2) {
                throw java.lang.NullPointerException()
            }
            return 2
        }

        @JvmStatic
        fun interpolationName(i: Int): String {
            if (i == 1) {
                return "EXPONENTIAL"
            }
            if (i == 2) {
                return "LINEAR"
            }
            return "null"
        }

        @JvmStatic
        fun layerTypeName(i: Int): String {
            if (i == 1) {
                return "PRE_COMP"
            }
            if (i == 2) {
                return "SOLID"
            }
            if (i == 3) {
                return "IMAGE"
            }
            if (i == 4) {
                return "NULL"
            }
            if (i == 5) {
                return "SHAPE"
            }
            if (i == 6) {
                return "TEXT"
            }
            if (i == 7) {
                return "UNKNOWN"
            }
            return "null"
        }
    }
}
