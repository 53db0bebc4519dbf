/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so Retrofit supplies the
 * implementation at runtime. Each suspend method sends one request to the relative path in its
 * annotation and returns the decoded reply wrapped in ApiResponse, so it must be called from a
 * coroutine. GET methods pass their inputs as query parameters. Most POST methods serialize one
 * object as the request body, and upload sends a multipart form instead. The interface holds no
 * state of its own.
 */
package com.zallalin.pop.remote.http

import com.zallalin.pop.base.utils.DEFAULT_PAGE_SIZE
import com.zallalin.pop.data.ClaimEntity
import com.zallalin.pop.data.Code
import com.zallalin.pop.data.CurrencyItem
import com.zallalin.pop.data.DelFriendParam
import com.zallalin.pop.data.FriendItem
import com.zallalin.pop.data.HallEntity
import com.zallalin.pop.data.InviteCodeEntity
import com.zallalin.pop.data.InviteCodeParam
import com.zallalin.pop.data.LoginEntity
import com.zallalin.pop.data.MomentItem
import com.zallalin.pop.data.ReadParams
import com.zallalin.pop.data.RecordItem
import com.zallalin.pop.data.RequestParam
import com.zallalin.pop.data.SendMessageDTO
import com.zallalin.pop.data.SendMessageEntity
import com.zallalin.pop.data.SignEntity
import com.zallalin.pop.data.UnReadRecordItem
import com.zallalin.pop.data.User
import com.zallalin.pop.remote.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {
    @GET("user/info")
    suspend fun infoUser(): ApiResponse<User>

    /**
     * The login reply's payload is a plain String, not a structured user object.
     */
    @POST("login")
    suspend fun login(@Body login: LoginEntity): ApiResponse<String>

    /**
     * Void? as the payload type means callers only look at the ApiResponse wrapper, with no data
     * to read.
     */
    @POST("user/update")
    suspend fun userUpdate(@Body user: User): ApiResponse<Void?>

    @POST("register/finish")
    suspend fun registerFinish(@Body user: User): ApiResponse<String?>

    @Multipart
    @POST("upload")
    suspend fun upload(@Part("busType") type: RequestBody?, @Part part: MultipartBody.Part): ApiResponse<String?>

    @POST("sign/do")
    suspend fun signIn(): ApiResponse<SignEntity?>

    @POST("message/send")
    suspend fun sendPic(@Body params: SendMessageDTO?): ApiResponse<SendMessageEntity?>

    @GET("friend/getList")
    suspend fun getFriendList(): ApiResponse<List<FriendItem>>

    @GET("activity/guest/main")
    suspend fun activityGuestMain(): ApiResponse<HallEntity?>

    @GET("activity/main")
    suspend fun activityMain(): ApiResponse<HallEntity?>

    @POST("activity/add")
    suspend fun activityAdd(@Body code: Code?): ApiResponse<Any>

    @POST("activity/receiveCoin")
    suspend fun receiveCoin(@Body code: Code?): ApiResponse<ClaimEntity?>

    @POST("friend/delFriend")
    suspend fun friendDel(@Body friendUid: DelFriendParam?): ApiResponse<Any?>

    /**
     * queryType, start and pageSize become query parameters. Callers that skip pageSize get
     * DEFAULT_PAGE_SIZE, so every caller uses one page size unless it passes its own.
     */
    @GET("moment/timeline/list")
    suspend fun getRecordList(@Query("queryType") queryType: Int, @Query("start") start: Long, @Query("pageSize") pageSize: Int = DEFAULT_PAGE_SIZE): ApiResponse<List<RecordItem>>

    @POST("moment/timeline/read")
    suspend fun readRecord(@Body id: ReadParams?): ApiResponse<Int?>

    @GET("user/getInviteCode")
    suspend fun getInviteCode(): ApiResponse<InviteCodeEntity?>

    @POST("friend/invite/add")
    suspend fun addFriendWithCode(@Body inviteCode: InviteCodeParam?): ApiResponse<Void?>

    @GET("account/balance")
    suspend fun balance(): ApiResponse<CurrencyItem?>

    /**
     * Both the list and its entries are nullable, so callers must handle a missing list as well as
     * null items inside it.
     */
    @GET("widget/query")
    suspend fun widgetQuery(): ApiResponse<List<MomentItem?>?>

    @POST("user/notificationToken/save")
    suspend fun saveNotification(@Body param: RequestParam?): ApiResponse<Any?>

    @GET("sign/toDayAmount")
    suspend fun toDayAmount(): ApiResponse<String?>

    @GET("moment/timeline/newList")
    suspend fun getUnReadList(): ApiResponse<List<UnReadRecordItem?>?>

    /**
     * shareType is sent as 1 whenever the caller passes nothing.
     */
    @GET("sys/getShareMsg")
    suspend fun getShareMsg(@Query("shareType") shareType: Int = 1): ApiResponse<String?>
}
