/*
 * Holds the login form input (email or phone, captcha, area code, login type, open id, inviter
 * uid) together with a push token, offers readiness checks on that input, and flattens itself into
 * an Android Parcel. Each construction starts an asynchronous Firebase Messaging token request,
 * and its success callback writes the token into notificationToken, so the field may change after
 * the object is built. writeToParcel and CREATOR.createFromParcel must use the same field order
 * and format.
 */
package com.zallalin.pop.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dylanc.longan.isEmail
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging

@Keep
data class LoginEntity(
    var email: String? = null,
    var captcha: String? = null,
    var notificationToken: String = "",
    var areaCode: Int = 1,
    var loginType: Int? = null,
    var phone: String? = "",
    var openId: String? = null,
    var inviterUid: String? = ""
) : Parcelable {
    /**
     * This block also runs for instances rebuilt by createFromParcel, so a fresh token from the
     * callback can replace the parceled one.
     */
    init {
        Firebase.messaging.token.addOnCompleteListener(
            OnCompleteListener<String> { task ->
                if (!task.isSuccessful) {
                    task.exception
                    return@OnCompleteListener
                }
                val token = task.result
                notificationToken = token
            })
    }

    fun addressState(): Boolean {
        // A whitespace-only email such as " " counts as absent.
        return email.isNullOrBlank().not()
    }

    fun isValidAddress(): Boolean {
        // A null email gives false without calling isEmail.
        return email?.isEmail() ?: false
    }


    /**
     * Either contact field may satisfy the first check, but captcha is always required; phone
     * "555" with captcha "" gives false.
     */
    fun nextState(): Boolean {
        if (email.isNullOrBlank() && phone.isNullOrBlank()) {
            return false
        }

        return captcha.isNullOrBlank().not()
    }

    fun phoneState(): Boolean {
        return phone.isNullOrBlank().not()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(captcha)
        parcel.writeString(notificationToken)
        parcel.writeInt(areaCode)
        // A leading 0/1 flag marks whether a nullable value follows
        val loginType = this.loginType
        if (loginType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(loginType)
        }
        parcel.writeString(phone)
        parcel.writeString(openId)
        parcel.writeString(inviterUid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginEntity> {
        override fun createFromParcel(parcel: Parcel): LoginEntity {
            // Arguments are read in the write order; notificationToken uses !! because it is
            // always written from a non-null String.
            return LoginEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoginEntity?> {
            return arrayOfNulls(size)
        }
    }
}
