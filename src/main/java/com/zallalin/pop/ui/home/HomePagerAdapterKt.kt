package com.zallalin.pop.ui.home

/**
 * Pager positions; keep them contiguous from 0, matching tabFragmentsCreators.
 */
const val HALL = 0

const val WALLET = 1

const val PROFILE = 2
