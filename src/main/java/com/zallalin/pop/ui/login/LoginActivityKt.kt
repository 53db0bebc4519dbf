package com.zallalin.pop.ui.login

/**
 * loginType values. GOOGLE_LOGIN is set on LoginEntity before Google sign-in.
 */
const val FACE_BOOK_LOGIN = 5

const val GOOGLE_LOGIN = 4

const val GOOGLE_REQUEST_CODE = 1
