// Stand-in for MMKV-KTX 1.2.13: property delegates kept in the owner's MMKV.
package com.dylanc.mmkv

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

interface MMKVOwner {
  val kv: MMKV
}

fun MMKVOwner.mmkvBool(default: Boolean = false) = MMKVProperty(MMKV::decodeBool, MMKV::encode, default)

fun MMKVOwner.mmkvInt(default: Int = 0) = MMKVProperty(MMKV::decodeInt, MMKV::encode, default)

fun MMKVOwner.mmkvLong(default: Long = 0L) = MMKVProperty(MMKV::decodeLong, MMKV::encode, default)

fun MMKVOwner.mmkvString(default: String) = MMKVProperty({ k, d -> decodeString(k, d) ?: d }, MMKV::encode, default)

class MMKVProperty<V>(
  private val decode: MMKV.(String, V) -> V,
  private val encode: MMKV.(String, V) -> Boolean,
  private val defaultValue: V
) : ReadWriteProperty<MMKVOwner, V> {
  override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): V = thisRef.kv.decode(property.name, defaultValue)

  override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: V) {
    thisRef.kv.encode(property.name, value)
  }
}

class MMKVParcelableProperty<V : Parcelable>(private val clazz: Class<V>) : ReadWriteProperty<MMKVOwner, V?> {
  override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): V? = thisRef.kv.decodeParcelable(property.name, clazz)

  override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: V?) {
    thisRef.kv.encode(property.name, value)
  }
}
