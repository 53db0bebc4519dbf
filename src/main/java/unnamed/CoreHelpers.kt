/*
 * Stateless helpers that build a protobuf-tagged Firebase field descriptor, resolve Koin instances
 * from a scope, register Koin factory definitions, build strings, iterate integer ranges and turn
 * small integer codes into constant names. No function here shares state with another, so they can
 * be called in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf

import kotlinx.coroutines.flow.noImpl

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The AtProtobuf tag is attached to the builder as a property before the final build, so tag 3
 * yields a descriptor whose protobuf property carries tag 3.
 */
fun buildProtoField(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
    return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()
}

/**
 * The Java class is turned into a KClass and handed to scope.get with the qualifier and the lazy
 * parameters supplier, so the result depends only on c, scope, qualifier and parameters.
 */
fun resolveInstance(markerId: Int, markerName: String, c: Class<*>, scope: Scope, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?, markerEndId: Int, markerEndName: String): Any? {
    return scope.get(c.kotlin, qualifier, parameters)
}

/**
 * toUInt keeps the same bits, so an element of -1 reaches transform as 4294967295; an index
 * outside the array throws ArrayIndexOutOfBoundsException.
 */
fun invokeWithUnsignedElement(ints: IntArray, index: Int, transform: (UInt) -> Any?): Any? {
    return transform(ints[index].toUInt())
}

fun concatLong(s: String, l: Long): String {
    return s + l
}

/**
 * A null o is appended as the text "null", so ("id=", null) gives "id=null".
 */
fun concatObject(s: String, o: Any?): String {
    return s + o
}

/**
 * The builder itself is changed and keeps the appended text, so a builder holding "x" with 5 and
 * ';' returns "x5;".
 */
fun appendIntAndChar(builder: StringBuilder, i: Int, c: Char): String {
    builder.append(i)
    builder.append(c)
    return builder.toString()
}

/**
 * Replaces any list already stored under key; the caller gets the new empty list.
 */
fun putNewList(map: LinkedHashMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    map.put(key, list)
    return list
}

// Always throws; the return type lets callers write `throw throwNoImpl()`.
internal fun throwNoImpl(): KotlinNothingValueException {
    noImpl()
}

fun rangeIterator(start: Int, endInclusive: Int): IntIterator {
    // Both bounds are inclusive, so (2, 4) yields 2, 3, 4; if start exceeds endInclusive the iterator is empty.
    return IntRange(start, endInclusive).iterator()
}

@OptIn(KoinInternalApi::class)
fun createFactoryAndIndex(definition: BeanDefinition<*>, module: Module): FactoryInstanceFactory<*> {
    // The factory creates a new instance on each request; indexing it under the definition's
    // primary type lets the module find it by that type.
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    return factory
}

fun getStackTrace(checkMessage: String): Array<StackTraceElement> {
    return Thread.currentThread().stackTrace
}

/**
 * Any code other than 1 or 2 returns the four-letter text "null", not a null reference.
 */
fun workRequestTypeName(i: Int): String {
    if (i == 1) {
        return "RUN_AS_NON_EXPEDITED_WORK_REQUEST"
    }
    if (i == 2) {
        return "DROP_WORK_REQUEST"
    }
    return "null"
}

/**
 * Codes 1 to 10 map in order to the token names; 0, 11 or any other value gives the text "null".
 */
fun jsonTokenName(i: Int): String {
    if (i == 1) {
        return "BEGIN_ARRAY"
    }
    if (i == 2) {
        return "END_ARRAY"
    }
    if (i == 3) {
        return "BEGIN_OBJECT"
    }
    if (i == 4) {
        return "END_OBJECT"
    }
    if (i == 5) {
        return "NAME"
    }
    if (i == 6) {
        return "STRING"
    }
    if (i == 7) {
        return "NUMBER"
    }
    if (i == 8) {
        return "BOOLEAN"
    }
    if (i == 9) {
        return "NULL"
    }
    if (i == 10) {
        return "END_DOCUMENT"
    }
    return "null"
}

fun triStateName(i: Int): String {
    if (i == 1) {
        return "YES"
    }
    if (i == 2) {
        return "NO"
    }
    if (i == 3) {
        return "UNSET"
    }
    return "null"
}
