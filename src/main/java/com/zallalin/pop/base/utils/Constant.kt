/*
 * Shared constants: paging starts at page 1 with 20 items, plus request timing and codes, the
 * bingo game id and server response codes.
 */
package com.zallalin.pop.base.utils

const val DATABASE_NAME = "popCoin-com.zallalin.popcoin.base.utils.getDp"

const val DEFAULT_PAGE_NUM = 1
const val DEFAULT_PAGE_SIZE = 20

const val DEFAULT_REQUEST_TIME = 1000L
const val DEFAULT_REQUEST_CODE = -1008600

//bingo gameId
const val BINGO_GAME_ID = 10

//超时时间
const val REQUEST_READ_TIMEOUT = 15L
const val RESPONSE_NEW = 20001
// 服务器错误
const val RESPONSE_ERROR = 10001
// 成功
const val RESPONSE_OK = 200
