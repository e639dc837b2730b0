package com.symetec.gcp_android.services

import android.app.Activity
import android.content.Context
import android.util.Log
import com.symetec.gcp_android.R
import com.symetec.gcp_android.model.CityData
import com.symetec.gcp_android.model.CscHistoryData
import com.symetec.gcp_android.model.CscQuestionnaireData
import com.symetec.gcp_android.model.CscUserData
import com.symetec.gcp_android.model.InstituteLinkRequestData
import com.symetec.gcp_android.model.ProducerData
import com.symetec.gcp_android.model.RegionData
import com.symetec.gcp_android.model.SecData
import com.symetec.gcp_android.model.ServerResponse
import com.symetec.gcp_android.model.StateData
import com.symetec.gcp_android.model.UnitData
import com.symetec.gcp_android.model.UserData
import com.symetec.gcp_android.model.local.AttachmentData
import com.symetec.gcp_android.utils.FileUtils
import com.symetec.gcp_android.utils.Utils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonElement
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import kotlin.concurrent.thread
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface Communicator {

    @Multipart
    @POST
    fun post(@Url service: String, @Part params: List<MultipartBody.Part>): Observable<ServerResponse<JsonElement>>

    /**
     * Any query string must already be on the url, as makeGetRequest appends it. The only caller
     * shown, makeGetRequest, builds the service with create() and no headers, so no token goes
     * with GET calls.
     */
    @GET
    fun get(@Url url: String): Observable<ServerResponse<JsonElement>>

    /**
     * Every public call returns nothing and reports only through its onComplete callback. A few
     * cases finish before any request is sent: a cache hit in getStates, getCities or getRegions,
     * a negative unitId in addOrEditUnit, and a negative id in startCscQuestionnaire. An
     * unsupported param type also makes createPart throw before any request is sent.
     */
    companion object Factory {

        private const val TAG = "Communicator"

        // Only baseUrl reads this; without the gcp.api.url setting, while it stays true every request goes over HTTPS.
        private var useHttps = true

        private fun getClient(headers: Array<Pair<String, String>>? = null): OkHttpClient {

            // A new client is built for every request, so no two requests share a client. The
            // retryOnConnectionFailure(false) below makes a refused or dropped connection reach
            // the subscriber's error path instead of being retried quietly by OkHttp.
            return OkHttpClient.Builder().apply {

                // Only a null array skips the interceptor. Every caller here passes
                // headers.toTypedArray(), which may be empty when no user is saved, so the
                // interceptor is installed even with nothing to add.
                headers?.let { addNetworkInterceptor(headersInterceptor(headers)) }

            }.retryOnConnectionFailure(false)
            .build()
        }

        /*
        * makes the base url to post data
        * the setting gcp.api.url (e.g. http://127.0.0.1:8080/api/) points it at another server
        * */
        private val baseUrl: String
            get() = System.getProperty("gcp.api.url") ?: ((if (useHttps) "https://" else "http://") + "api.backend-service.example/api/")

        /*
        * creates the communicator
        * used as the base method '.create' so any other method that needs to create instance must call this
        * */
        private fun create(headers: Array<Pair<String, String>>? = null): Communicator {
            // baseUrl is read again each time a service is built, so a change to the gcp.api.url
            // property takes effect on the next request. Retrofit rejects a base URL that does not
            // end in '/', so any override must keep the trailing slash.
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getClient(headers))
                .build()
            // Nothing is cached here. Each public call ends up with its own Retrofit proxy, client
            // and interceptor, configured only by the headers that call passed.
            return retrofit.create(Communicator::class.java)
        }

        /*
        * crates a post request to integrate to our API
        * */
        private inline fun <reified T> makePostRequest(
            activity: Activity, service: String,
            params: List<Pair<String, Any?>>,
            noinline onComplete: (success: Boolean, message: String, data: T?) -> Unit
        ) {
            // creates headers with any data that is needed
            val headers = ArrayList<Pair<String, String>>().apply {

                // The list is still empty when this check runs, so it is false every time and the
                // saved token is added whenever user data exists. The second overload is the one
                // where a caller-supplied token takes precedence.
                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    // AppSettings supplies the stored user. With no stored user the request goes
                    // out without a token header, and the server's reply decides what happens
                    // next.
                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        add("token" to it.token)
                    }
                }
            }

            // creates the body parts with the params passed on the function
            val parts = ArrayList<MultipartBody.Part>()
            // Parts are built on the calling thread before anything is subscribed. A param of an
            // unsupported type therefore throws out of this call instead of reaching onComplete.
            addParams(activity, parts, params)

            // There is one container per request, and both handlers are given it along with the
            // subscription it will hold. Whatever a handler does with it affects only this
            // request.
            val compositeDisposable = CompositeDisposable()
            // subscribeOn moves the network call onto the IO scheduler. observeOn then delivers
            // both the reply and any error on the main thread, so handlers and callbacks can touch
            // views directly.
            val subscription = create(headers.toTypedArray())
                .post(service, parts.toList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    makePostRequestOnNext(service, activity, onComplete, compositeDisposable),
                    makePostRequestOnError(
                        service,
                        params,
                        activity,
                        onComplete,
                        compositeDisposable
                    )
                )
            // The subscription is added after subscribe returns. When this runs on the main
            // thread, observeOn posts any result to a later turn of the main loop, so the
            // container already holds the subscription before a handler runs.
            compositeDisposable.add(subscription)
        }

        // Unlike the first overload, this one uses the caller's headers list and changes it in
        // place. If the list already has a "token" pair, that value is sent and the saved one is
        // not added. Otherwise the saved token is appended to the caller's list before the request
        // is built.
        private inline fun <reified T> makePostRequest(
            activity: Activity, service: String,
            headers: ArrayList<Pair<String, String>>,
            params: List<Pair<String, Any?>>,
            noinline onComplete: (success: Boolean, message: String, data: T?) -> Unit
        ) {

            val hasToken = headers.any { it.first == "token" }

            if (!hasToken) {
                // Retrieves saved user data
                val userData = AppSettings.getInstance(activity).userData
                // This add mutates the list the caller passed in. Reusing that list for another
                // request carries the token along, and the hasToken check then finds it and adds
                // nothing more.
                userData?.let { headers.add("token" to it.token) }
            }

            val parts = ArrayList<MultipartBody.Part>()
            addParams(activity, parts, params)

            val compositeDisposable = CompositeDisposable()
            // Success goes to the with-headers handler, while errors go to the same
            // PostErrorHandler the first overload uses. That handler also receives the params.
            val subscription = create(headers.toTypedArray())
                .post(service, parts.toList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    makePostRequestWithHeadersOnNext(
                        service,
                        activity,
                        onComplete,
                        compositeDisposable
                    ),
                    makePostRequestOnError(
                        service,
                        params,
                        activity,
                        onComplete,
                        compositeDisposable
                    )
                )
            compositeDisposable.add(subscription)
        }

        /*
        * This part will make easier to send parameters
        * */
        private fun addParams(
            context: Context,
            arr: ArrayList<MultipartBody.Part>,
            params: List<Pair<String, Any?>>
        ) {
            // Params are walked in order and each one produces zero or more parts, so the
            // multipart body keeps the caller's field order.
            params.forEach {
                val key = it.first
                val value = it.second

                // Any Iterable value, lists and sets included, is spread into one part per
                // element, all under the same key. An empty collection produces no part at all, so
                // that key is missing from the request.
                if (value is Iterable<*>) {
                    value.forEach { part -> createPart(context, arr, key, part) }
                } else if (value is List<*>) {
                    value.forEach { part -> createPart(context, arr, key, part) }
                } else if (value is Array<*>) {
                    value.forEach { part -> createPart(context, arr, key, part) }
                } else {
                    // Every other value, null included, becomes a single part, and createPart
                    // decides whether that value is accepted.
                    createPart(context, arr, key, value)
                }
            }
        }

        /*
        * crates the body parts used to send post request to server
        * */
        private fun createPart(
            context: Context,
            arr: ArrayList<MultipartBody.Part>,
            key: String,
            value: Any?
        ) {
            // Only Number, String and AttachmentData are accepted. A Boolean, Char or null falls
            // to the else branch and throws, so addOrEditUnit passes its flags through
            // Utils.boolToStr first. Numbers are sent as their string form, so 12 is sent as "12"
            // and a Long timestamp as its decimal digits.
            when (value) {
                is Number, is String -> arr.add(MultipartBody.Part.createFormData(key, "$value"))

                is AttachmentData -> {

                    // The attachment is sent as a file part whose filename is the resolved file's
                    // own name, not the key.
                    val uri = value.uri

                    // When the URI cannot be resolved to a file, only this part is skipped,
                    // silently. The other params are still sent and the request goes out without
                    // the attachment.
                    val file = FileUtils.getFile(context, uri) ?: return

                    // An empty or unparsable mimeType gives a null media type, and the file part
                    // is then sent with no content type.
                    val requestFile = file.asRequestBody(value.mimeType.toMediaTypeOrNull())
                    arr.add(MultipartBody.Part.createFormData(key, file.name, requestFile))
                }

                else -> throw Exception("Object of type ${value?.javaClass?.name} isn't supported")
            }
        }

        /*
        * makes a get request to the server
        * */
        private inline fun <reified T> makeGetRequest(
            activity: Activity,
            service: String,
            params: Array<Pair<String, Any?>>,
            noinline onComplete: (success: Boolean, message: String, data: T?) -> Unit
        ) {
            // Pairs are joined with '&' after a leading '?', and formatGetParam renders each one.
            // An empty params array still appends a bare "?" to the service path.
            val urlParams = "?${params.joinToString("&", transform = formatGetParam)}"

            val compositeDisposable = CompositeDisposable()

            // create() is called with no headers, so unlike the POST paths no token is sent. The
            // error handler is not given the params.
            val subscription = create()
                .get("$service$urlParams")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    makeGetRequestOnNext(service, activity, onComplete, compositeDisposable),
                    makeGetRequestOnError(service, activity, onComplete, compositeDisposable)
                )
            compositeDisposable.add(subscription)
        }

        /*
        * crates a crash log on firebase to display the error
        * */
        internal fun logCrashlyticsError(
            service: String,
            params: List<*>?,
            error: Throwable,
            errorBody: String? = null
        ) {
            // Crashlytics is fetched before the service check, so the check below decides only
            // whether anything is written.
            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()

            // This method writes nothing for the "login" service, so neither the login email nor
            // any error body from that call reaches the crash log.
            if (service == "login") return

            // The log lines are written before recordException so they go out with that recorded
            // non-fatal. Only the exact key "pass" is dropped, and every other key is printed
            // through formatLogParam.
            firebaseCrashlytics.log("SERVICE: $service")
            // passwords are kept out of the crash log
            firebaseCrashlytics.log("PARAMS: ${(params.orEmpty() as List<Pair<String, Any?>>).filter { it.first != "pass" }.joinToString(", ", "{", "}", transform = formatLogParam)}")
            // A null or empty body adds no line. The service and params lines are written either
            // way.
            if (!errorBody.isNullOrEmpty())
                firebaseCrashlytics.log("ERROR BODY: $errorBody")
            firebaseCrashlytics.recordException(error)
        }

        /*
        * verifies the data from the response from the server
        * if is valid or not
        * */
        internal fun <T> checkResponseError(
            activity: Activity,
            serverResponse: ServerResponse<out T>
        ): Boolean {
            // Returns true only for a status other than 1 or 2. Status 1 returns false at once.
            // Status 2 shows the disconnection alert and returns false. Status 0 or 3 returns true
            // with nothing shown here.
            when (serverResponse.status) {
                1 -> return false
                2 -> {
                    try {
                        // checkResponseErrorAction(activity) builds the action handed to this
                        // alert, so the status-2 path shares its wording with the 401 alert but
                        // has its own action class.
                        Utils.showOkAlert(
                            activity,
                            R.string.title_warning,
                            R.string.you_have_been_disconnected,
                            checkResponseErrorAction(activity)
                        )
                    } catch (e: Exception) {
                        // A failure while showing the alert is logged and swallowed, so the
                        // status-2 path still returns false.
                        Log.d(TAG, "checkResponseError() CRASH -> ${e.message}")
                        e.printStackTrace()
                    }
                    return false
                }

                else -> {
                    return true
                }
            }
        }

        /*
        * shows the pop up message with error from the server
        * */
        internal fun checkHttpErrors(activity: Activity, error: Throwable): Boolean {
            // Only a Retrofit HttpException, which the RxJava adapter raises for a non-2xx reply,
            // shows anything here. Any other error, such as a refused connection, returns true
            // with no UI, and the caller is left to handle it.
            if (error is HttpException) {
                val code = error.code()

                Log.d(TAG, "checkHttpErrors() :: code: $code")

                // A 401 gets the disconnection alert together with the LogoutAction built from
                // checkHttpErrorsAction. Any other code, for example 500, goes to
                // Utils.showHttpError.
                if (code == 401) {
                    Log.d(TAG, "checkHttpErrors() :: DISCONNECT")
                    Utils.showOkAlert(
                        activity,
                        R.string.title_warning,
                        R.string.you_have_been_disconnected,
                        checkHttpErrorsAction(activity)
                    )
                } else
                    Utils.showHttpError(activity, error)
                // Every HTTP error returns false, whatever its code, once its alert has been
                // requested.
                return false
            }

            return true
        }

        fun getStates(activity: Activity, onComplete: (success: Boolean, data: Array<StateData>?) -> Unit) {

            // The cached states are read from the default Realm on the caller's thread.
            val realm = Realm.getDefaultInstance()

            val states = StateData.getArray(realm)

            // A non-empty cache is delivered synchronously with success true, before this method
            // returns, and no request is made. Stored rows are returned as they are.
            if (!states.isNullOrEmpty()) {
                onComplete(true, states)
                return
            }

            // Only a null or empty cache starts a new thread running the StatesLoader built
            // through getStatesTask. The thread onComplete then runs on is up to that loader.
            thread(start = true, block = getStatesTask(activity, onComplete))
        }

        fun getCities(activity: Activity, stateId: Int, onComplete: (success: Boolean, data: Array<CityData>?) -> Unit) {

            val realm = Realm.getDefaultInstance()

            // The cache is checked per state. If cities of other states are stored but none for
            // stateId, the loader still runs.
            val cities = CityData.getCities(stateId, realm)

            if (!cities.isNullOrEmpty()) {
                onComplete(true, cities)
                return
            }

            // The loader's result is narrowed to the requested state before the caller sees it.
            // For stateId 5, a result holding cities of states 5 and 6 passes on only state 5's,
            // and a null result passes null together with the loader's success flag.
            thread(start = true, block = getCitiesTask(activity) { success, data -> onComplete(success, data?.filter { it.stateId == stateId }?.toTypedArray()) })
        }

        fun getRegions(activity: Activity, onComplete: (success: Boolean, data: Array<RegionData>?) -> Unit) {

            val realm = Realm.getDefaultInstance()

            val regions = RegionData.getArray(realm)

            if (!regions.isNullOrEmpty()) {
                onComplete(true, regions)
                return
            }

            // Same pattern as getStates: an empty or null cache starts the RegionsLoader on a new
            // thread, and a non-empty cache answers synchronously.
            thread(start = true, block = getRegionsTask(activity, onComplete))
        }

        fun signUpTechnician(
            activity: Activity,
            name: String,
            email: String,
            pass: String,
            cpf: String,
            cityId: String,
            mobile: String,
            mobileObs: String,
            workPhone: String,
            workPhoneBranch: String,
            workPhoneObs: String,
            onComplete: (success: Boolean, message: String) -> Unit
        ) {
            // creates the params that will be sent to server so the registration of the technician can be made
            val params = listOf(
                "name" to name,
                "email" to email,
                "pass" to pass,
                "cpf" to cpf,
                "city" to cityId,
                "cel" to mobile,
                "obsCel" to mobileObs,
                "tel" to workPhone,
                "ramal" to workPhoneBranch,
                "obsTel" to workPhoneObs
            )

            // The token check runs on a new empty list, so it never finds one. The stored user's
            // token is attached whenever a user is saved, and a sign-up made with nobody stored
            // goes out with no header.
            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            // Every value here is a String, so each becomes one plain form field. An empty string,
            // such as a blank obsTel, is still sent as a field with an empty value.
            addParams(activity, bodyParts, params)

            val disposable = CompositeDisposable()

            // The service name is used as the path and also passed to both handlers as a string of
            // its own. Changing the endpoint means changing all three places.
            disposable.add(
                create(headers.toTypedArray()).post("register/technician", bodyParts)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        signUpTechnicianOnNext("register/technician", activity, disposable, onComplete),
                        signUpTechnicianOnError("register/technician", params, activity, disposable, onComplete)
                    )
            )
        }

        fun editTechnician(
            activity: Activity,
            technicianId: Int,
            name: String,
            email: String,
            cpf: String,
            stateId: Int,
            cityId: Int,
            mobile: String,
            mobileObs: String,
            workPhone: String,
            workPhoneBranch: String,
            workPhoneObs: String,
            onComplete: (success: Boolean, message: String) -> Unit
        ) {
            // creates the params that will be sent to server so the technician can be edited
            val params = listOf(
                "technician_id" to technicianId,
                "name" to name,
                "email" to email,
                "cpf" to cpf,
                "state" to stateId,
                "city" to cityId,
                "cel" to mobile,
                "obsCel" to mobileObs,
                "tel" to workPhone,
                "obsTel" to workPhoneObs,
                "ramal" to workPhoneBranch
            )

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()

            // technicianId, stateId and cityId are Ints, and createPart's Number branch sends each
            // as its decimal text.
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()

            // Only the error handler receives params. The success handler gets just the service
            // name, activity, container and callback.
            val subscription = create(headers.toTypedArray()).post("technician/edit", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    editTechnicianOnNext("technician/edit", activity, compositeDisposable, onComplete),
                    editTechnicianOnError("technician/edit", params, activity, compositeDisposable, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        fun signUpProducer(
            activity: Activity, name: String,
            email: String,
            password: String,
            cpfCnpj: String,
            cityId: String,
            gender: String,
            birthDate: String,
            mobile: String,
            workPhone: String,
            isGcpMember: String,
            isInformedMember: String,
            isAgroChemicalMember: String,
            isCooperative: String,
            isRural: String,
            isTrader: String,
            instituteId: Int,
            technicianId: Int,
            onComplete: (success: Boolean, message: String, id: Int) -> Unit
        ) {
            // creates the params that will be sent to server so the registration of the producer can be made
            val params = arrayListOf(
                "name" to name,
                "email" to email,
                "pass" to password,
                "cpfCnpj" to cpfCnpj,
                "city" to cityId,
                "gender" to gender,
                "tel" to workPhone,
                "membersGCP" to isGcpMember,
                "membersInformed" to isInformedMember,
                "membersAgrochemicals" to isAgroChemicalMember,
                "attendedCooperative" to isCooperative,
                "attendedRural" to isRural,
                "attendedTrader" to isTrader
            )
            // Optional fields are appended only when set. An empty birthDate sends no dataNasc and
            // skips Utils.convertDateToServer, an empty mobile sends no cel, and an instituteId of
            // 0 or below sends no idInstituteTechnician. With all three absent the body has 13
            // fields, and with all three present it has 16.
            if (birthDate.isNotEmpty()) {
                params.add("dataNasc" to Utils.convertDateToServer(birthDate))
            }
            if (mobile.isNotEmpty()) {
                params.add("cel" to mobile)
            }
            if (instituteId > 0) {
                // This id is sent as a String while most ids elsewhere go as Ints. Both end up as
                // the same decimal text in the form field.
                params.add("idInstituteTechnician" to instituteId.toString())
            }

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            // toList() hands addParams a read-only copy, while the error handler below still
            // receives the mutable list itself, including any optional fields appended above.
            addParams(activity, bodyParts, params.toList())

            val compositeDisposable = CompositeDisposable()

            // technicianId is never sent to the server. It only reaches the handlers, and both of
            // them are also given the activity twice, in the positions their constructors expect.
            val subscription = create(headers.toTypedArray()).post("register/producer", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    signUpProducerOnNext("register/producer", activity, compositeDisposable, activity, technicianId, onComplete),
                    signUpProducerOnError("register/producer", params, activity, compositeDisposable, activity, technicianId, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        fun editProducer(
            activity: Activity, producerId: Int,
            technicianId: Int,
            name: String,
            email: String,
            cpfCnpj: String,
            cityId: Int,
            gender: String,
            birthDate: String,
            mobile: String,
            mobileObs: String,
            workPhone: String,
            workPhoneBranch: String,
            workPhoneObs: String,
            isGcpMember: String,
            isInformedMember: String,
            isAgrochemicalMember: String,
            isCooperative: String,
            isRural: String,
            isTrader: String,
            onComplete: (success: Boolean) -> Unit
        ) {
            // creates the params that will be sent to server so editing the producer can be made
            val params = listOf(
                "producer_id" to producerId,
                "name" to name,
                "email" to email,
                "cpfCnpj" to cpfCnpj,
                "city" to cityId,
                "gender" to gender,
                "dataNasc" to Utils.convertDateToServer(birthDate),
                "cel" to mobile,
                "obsCel" to mobileObs,
                "tel" to workPhone,
                "ramal" to workPhoneBranch,
                "obsTel" to workPhoneObs,
                "membersGCP" to isGcpMember,
                "membersInformed" to isInformedMember,
                "membersAgrochemicals" to isAgrochemicalMember,
                "attendedCooperative" to isCooperative,
                "attendedRural" to isRural,
                "attendedTrader" to isTrader
            )

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            // Unlike signUpProducer, this sends every field. dataNasc is always present,
            // convertDateToServer runs even for an empty birthDate, and an empty mobile is still
            // sent as cel.
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()

            // As in signUpProducer, technicianId is not part of the body and goes only to the
            // handlers. onComplete here takes a single success flag.
            val subscription = create(headers.toTypedArray()).post("producer/edit", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    editProducerOnNext("producer/edit", activity, compositeDisposable, technicianId, activity, onComplete),
                    editProducerOnError("producer/edit", params, activity, compositeDisposable, technicianId, activity, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        fun deleteProducer(activity: Activity, producerId: Int, onComplete: (success: Boolean) -> Unit) {
            // creates the params that will be sent to server so deleting the producer can be made
            val params = listOf(
                "producer_id" to producerId
            )

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()
            // producerId is given to the success handler as well as sent in the body, while the
            // error handler sees it only inside params.
            val subscription = create(headers.toTypedArray()).post("producer/delete", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    deleteProducerOnNext("producer/delete", activity, compositeDisposable, producerId, onComplete),
                    deleteProducerOnError("producer/delete", params, activity, compositeDisposable, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        fun login(
            activity: Activity,
            email: String,
            pass: String,
            onComplete: (success: Boolean, message: String, data: UserData?) -> Unit
        ) {
            // creates the params that will be sent to server so login can be made
            val params = listOf(
                "email" to email,
                "pass" to pass
            )

            // A token saved from an earlier session is still sent as a header on the login call,
            // because this block runs whether or not someone is logged in.
            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()
            // Errors from this service are kept out of Crashlytics by the "login" check inside
            // logCrashlyticsError. The password in params is also under "pass", the key that
            // method drops.
            val subscription = create(headers.toTypedArray()).post("login", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    loginOnNext("login", activity, compositeDisposable, onComplete),
                    loginOnError("login", params, activity, compositeDisposable, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        fun forgotPassSendEmail(
            activity: Activity,
            email: String,
            onComplete: (success: Boolean, message: String) -> Unit
        ) {
            // creates the params that will be sent to server so the recovery email can be requested
            val params = listOf(
                "email" to email
            )

            // The recovery calls use the same header block, so they carry a stored session token
            // whenever a user happens to be saved on the device.
            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()
            val subscription = create(headers.toTypedArray()).post("login/forget", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    forgotPassSendEmailOnNext("login/forget", activity, compositeDisposable, onComplete),
                    forgotPassSendEmailOnError("login/forget", params, activity, compositeDisposable, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        fun forgotPassValidateToken(
            activity: Activity,
            email: String,
            token: String,
            onComplete: (valid: Boolean) -> Unit
        ) {
            // creates the params that will be sent to server so the token can be validated
            val params = listOf(
                "email" to email,
                "token" to token
            )

            // The "token" in params is a body field. This check looks only at the header list, so
            // it never sees that field, and a saved session token may travel as a header beside
            // the recovery token.
            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()
            // onComplete here takes a single valid flag, so any message from the server is not
            // passed back to the caller.
            val subscription = create(headers.toTypedArray()).post("login/forget/token-valid", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    forgotPassValidateTokenOnNext("login/forget/token-valid", activity, compositeDisposable, onComplete),
                    forgotPassValidateTokenOnError("login/forget/token-valid", params, activity, compositeDisposable, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        fun forgotPassUpdatePassword(
            activity: Activity,
            email: String,
            token: String,
            password: String,
            onComplete: (success: Boolean, message: String) -> Unit
        ) {
            // creates the params that will be sent to server so the password can be updated
            val params = listOf(
                "email" to email,
                "token" to token,
                "pass" to password
            )

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            // The new password goes under the key "pass", the one key logCrashlyticsError removes
            // from what it logs.
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()
            val subscription = create(headers.toTypedArray()).post("login/forget/update-pass", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    forgotPassUpdatePasswordOnNext("login/forget/update-pass", activity, compositeDisposable, onComplete),
                    forgotPassUpdatePasswordOnError("login/forget/update-pass", params, activity, compositeDisposable, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        fun getProducers(
            activity: Activity,
            technicianId: Int,
            onComplete: (success: Boolean, data: Array<ProducerData>) -> Unit
        ) {
            // creates the params that will be sent to server so getting producers can be made
            val params = listOf(
                "idTechnician" to technicianId
            )

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()
            // technicianId is sent as idTechnician and also handed to both handlers. The
            // callback's data array is declared non-null, so what the handler passes on failure is
            // up to that handler.
            val subscription = create(headers.toTypedArray()).post("producer/list", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    getProducersOnNext("producer/list", activity, compositeDisposable, technicianId, onComplete, activity),
                    getProducersOnError("producer/list", params, activity, compositeDisposable, technicianId, onComplete, activity)
                )
            compositeDisposable.add(subscription)
        }

        fun getProducer(
            activity: Activity,
            producerId: Int,
            onComplete: (success: Boolean, data: ProducerData?) -> Unit
        ) {
            // creates the params that will be sent to server so the producer can be fetched
            val params = listOf(
                "idProducer" to producerId
            )

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()
            // producerId travels both in the body, as idProducer, and to both handlers through
            // getProducerOnNext and getProducerOnError.
            val subscription = create(headers.toTypedArray()).post("producer/get", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    getProducerOnNext("producer/get", activity, compositeDisposable, producerId, onComplete, activity),
                    getProducerOnError("producer/get", params, activity, compositeDisposable, producerId, onComplete, activity)
                )
            compositeDisposable.add(subscription)
        }

        fun deleteProducerAccount(
            activity: Activity,
            producerId: Int,
            onComplete: (success: Boolean, message: String) -> Unit
        ) {
            // creates the params that will be sent to server so the producer account can be deleted
            val params = listOf(
                "producer_id" to producerId
            )

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()
            // Sends only producer_id. The handlers receive the activity twice, matching the
            // constructors of DeleteProducerAccountSuccess and DeleteProducerAccountError.
            val subscription = create(headers.toTypedArray()).post("producer/delete/account", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    deleteProducerAccountOnNext("producer/delete/account", activity, compositeDisposable, activity, onComplete),
                    deleteProducerAccountOnError("producer/delete/account", params, activity, compositeDisposable, activity, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        fun deleteTechAccount(
            activity: Activity,
            technicianId: Int,
            onComplete: (success: Boolean, message: String) -> Unit
        ) {
            // creates the params that will be sent to server so the technician account can be deleted
            val params = listOf(
                "technician_id" to technicianId
            )

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()
            // Same shape as deleteProducerAccount, but the id goes under technician_id to the
            // technician endpoint.
            val subscription = create(headers.toTypedArray()).post("technician/delete/account", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    deleteTechAccountOnNext("technician/delete/account", activity, compositeDisposable, activity, onComplete),
                    deleteTechAccountOnError("technician/delete/account", params, activity, compositeDisposable, activity, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        fun getTechnician(
            activity: Activity,
            technicianId: Int,
            onComplete: (success: Boolean, data: UserData?) -> Unit
        ) {
            // creates the params that will be sent to server so getting the technician can be made
            val params = listOf(
                "idTechnician" to technicianId
            )

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()
            // The technician id goes only in the body here. The handlers get the service,
            // activity, container and callback, with the activity again at the end.
            val subscription = create(headers.toTypedArray()).post("technician/get", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    getTechnicianOnNext("technician/get", activity, compositeDisposable, onComplete, activity),
                    getTechnicianOnError("technician/get", params, activity, compositeDisposable, onComplete, activity)
                )
            compositeDisposable.add(subscription)
        }

        fun getInstituteLinks(
            activity: Activity,
            technicianId: Int,
            onComplete: (success: Boolean, data: Array<InstituteLinkRequestData>?) -> Unit
        ) {
            // creates the params that will be sent to server so the institute links can be listed
            val params = listOf(
                "idTechnician" to technicianId
            )

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()
            // The reply is handled through getInstituteLinksOnNext and getInstituteLinksOnError,
            // which build their handlers without the trailing activity.
            val subscription = create(headers.toTypedArray()).post("technician/link/list-all", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    getInstituteLinksOnNext("technician/link/list-all", activity, compositeDisposable, onComplete, activity),
                    getInstituteLinksOnError("technician/link/list-all", params, activity, compositeDisposable, onComplete, activity)
                )
            compositeDisposable.add(subscription)
        }

        fun acceptInstituteLink(
            activity: Activity,
            linkId: Int,
            onComplete: (success: Boolean) -> Unit
        ) {
            // creates the params that will be sent to server so the link can be accepted
            val params = listOf(
                "link_id" to linkId
            )

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()
            // Accept and reject send the same single field, link_id, and differ only in endpoint
            // and handler classes.
            val subscription = create(headers.toTypedArray()).post("technician/accept-link", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    acceptInstituteLinkOnNext("technician/accept-link", activity, compositeDisposable, activity, onComplete),
                    acceptInstituteLinkOnError("technician/accept-link", params, activity, compositeDisposable, activity, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        fun rejectInstituteLink(
            activity: Activity,
            linkId: Int,
            onComplete: (success: Boolean) -> Unit
        ) {
            // creates the params that will be sent to server so the link can be rejected
            val params = listOf(
                "link_id" to linkId
            )

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()
            val subscription = create(headers.toTypedArray()).post("technician/reject-link", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    rejectInstituteLinkOnNext("technician/reject-link", activity, compositeDisposable, activity, onComplete),
                    rejectInstituteLinkOnError("technician/reject-link", params, activity, compositeDisposable, activity, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        /*
        * Shows the pop up with error information
        * We can tell the user the same message as from server or generate the message here based on the
        * message code
        * */
        internal fun showErrorMessage(activity: Activity, message: String) {
            // The code "connectivity_error", which startCscQuestionnaire passes for a negative id,
            // is swapped for the localized generic connection message. Any other text is shown
            // exactly as given. An exception while showing is swallowed, so this call never
            // throws.
            try {

                if (message == "connectivity_error")
                    Utils.showMessage(activity, R.string.title_warning, R.string.generic_conn_error)
                else
                    Utils.showMessage(activity, activity.getString(R.string.title_warning), message)
            } catch (e: Exception) {
            }
        }

        fun getQuestionnaireHistory(
            activity: Activity,
            producerId: Int,
            onComplete: (success: Boolean, data: Array<CscHistoryData>) -> Unit
        ) {
            //creates the params that will be send to server to get historic of the producer
            val params = listOf("idProducer" to producerId)

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()
            // producerId is sent as idProducer and also passed to both handlers, which get the
            // activity again at the end.
            val subscription = create(headers.toTypedArray()).post("producer/historic/assessments", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    getQuestionnaireHistoryOnNext("producer/historic/assessments", activity, compositeDisposable, producerId, onComplete, activity),
                    getQuestionnaireHistoryOnError("producer/historic/assessments", params, activity, compositeDisposable, producerId, onComplete, activity)
                )
            compositeDisposable.add(subscription)
        }

        fun addOrEditUnit(
            activity: Activity,
            producerId: Int,
            unitId: Int,
            unitName: String,
            hasArabica: Boolean,
            areaArabica: String,
            hasConilon: Boolean,
            areaConilon: String,
            area: String,
            regionId: Int,
            cityId: Int,
            latitude: String,
            longitude: String,
            createUnit: Boolean,
            syncing: Boolean,
            onComplete: (success: Boolean, message: String, data: UnitData?) -> Unit
        ) {
            // The list is typed with Any? values so farm_id, an Int, can be appended later. The
            // flags go through Utils.boolToStr because createPart throws on a Boolean, and
            // regionId and cityId are sent as strings.
            val params = arrayListOf<Pair<String, Any?>>(
                "producer_id" to producerId,
                "name" to unitName,
                "has_arabic" to Utils.boolToStr(hasArabica),
                "coffeAreaArabica" to areaArabica,
                "has_conilon" to Utils.boolToStr(hasConilon),
                "coffeAreaConilon" to areaConilon,
                "area" to area,
                "region_id" to regionId.toString(),
                "city" to cityId.toString(),
                "latitude" to latitude,
                "longitude" to longitude
            )

            val linkSuffix: String
            // For example, unitId 12 posts to farm/edit with farm_id 12 appended as the last
            // field, and unitId 0 posts to producer/add/farm with no farm_id. unitId -1 calls
            // onComplete(false, "", null) at once on the caller's thread and sends nothing.
            if (unitId > 0) {
                // if unitId is > 0 it means we are editing a farm unit
                params.add("farm_id" to unitId)
                linkSuffix = "farm/edit"
            } else if (unitId == 0) {
                // when unitId is = 0 it means we are adding a new farm unit
                linkSuffix = "producer/add/farm"
            } else {
                // unitId < 0 is invalid
                onComplete(false, "", null)
                return
            }

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val parts = ArrayList<MultipartBody.Part>()
            addParams(activity, parts, params)

            val compositeDisposable = CompositeDisposable()
            // linkSuffix is both the path and the service name the handlers receive, so add and
            // edit report under different names. createUnit and syncing are never sent; like every
            // field value, they reach only the handlers, in the order their constructors expect.
            val subscription = create(headers.toTypedArray()).post(linkSuffix, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    addOrEditUnitOnNext(linkSuffix, activity, compositeDisposable, syncing, createUnit, onComplete, unitId, producerId, activity, cityId, unitName, area, regionId, latitude, longitude, hasArabica, areaArabica, hasConilon, areaConilon),
                    addOrEditUnitOnError(linkSuffix, params, activity, compositeDisposable, syncing, createUnit, onComplete, unitId, producerId, activity, cityId, unitName, area, regionId, latitude, longitude, hasArabica, areaArabica, hasConilon, areaConilon)
                )
            compositeDisposable.add(subscription)
        }

        fun deleteUnit(activity: Activity, unitId: Int, onComplete: (success: Boolean) -> Unit) {
            // creates the params that will be sent to server so the unit can be deleted
            val params = listOf(
                "idFarm" to unitId
            )

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val parts = ArrayList<MultipartBody.Part>()
            addParams(activity, parts, params)

            val compositeDisposable = CompositeDisposable()
            // The key here is idFarm, while addOrEditUnit and saveCscAnswer send the same unit id
            // as farm_id. unitId also goes to both handlers.
            val subscription = create(headers.toTypedArray()).post("producer/deleted/farm", parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    deleteUnitOnNext("producer/deleted/farm", activity, compositeDisposable, activity, unitId, onComplete),
                    deleteUnitOnError("producer/deleted/farm", params, activity, compositeDisposable, activity, unitId, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        fun getCscData(activity: Activity, cscType: Int, onComplete: (success: Boolean) -> Unit) {
            // creates the params that will be sent to server so the questionnaire data can be fetched
            val realm = Realm.getDefaultInstance()
            // The stored version is copied into a local and the Realm is closed before any network
            // work, so no Realm instance is held open across the request. That version is sent
            // along with questionnaire_id.
            val version = CscQuestionnaireData.getData(cscType, realm).version
            realm.close()

            val params = listOf(
                "questionnaire_id" to cscType,
                "version" to version
            )

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()

            // cscType is sent as questionnaire_id and also passed to both handlers after the
            // repeated activity argument.
            val subscription = create(headers.toTypedArray()).post("csc/list/all", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    getCscDataOnNext("csc/list/all", activity, compositeDisposable, activity, cscType, onComplete),
                    getCscDataOnError("csc/list/all", params, activity, compositeDisposable, activity, cscType, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        fun startCscQuestionnaire(
            activity: Activity,
            cscType: Int,
            strDate: String,
            producerId: Int,
            unitId: Int,
            onComplete: (success: Boolean, msgData: CscUserData?, message: String) -> Unit
        ) {
            // creates the params that will be sent to server so the questionnaire can be saved
            val params = listOf(
                "idQuestionnaire" to cscType.toString(),
                "visitDate" to strDate,
                "idProducer" to producerId.toString(),
                "idFarm" to unitId.toString()
            )

            // Utils.getLastMethodCall(2) adds caller information to this debug line, which is
            // written before the id check, so rejected calls are logged too.
            Log.d(TAG, "startCscQuestionnaire() -> producerId: $producerId, unitId: $unitId, cscType: $cscType, ${Utils.getLastMethodCall(2)}")

            // Zero ids pass this check and only negative ones stop here. With unitId -1,
            // onComplete(false, null, "connectivity_error") runs and no request is sent.
            // runOnUiThread runs it immediately when already on the main thread and posts it
            // otherwise.
            if (producerId < 0 || unitId < 0) {
                activity.runOnUiThread {
                    onComplete(
                        false,
                        null,
                        "connectivity_error"
                    )
                }
                return
            }

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()

            // All four ids were converted to strings above. Date, ids and questionnaire type also
            // go to both handlers in the order their constructors expect.
            val subscription = create(headers.toTypedArray()).post("csc/save/visit", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    startCscQuestionnaireOnNext("csc/save/visit", activity, compositeDisposable, strDate, producerId, unitId, cscType, activity, onComplete),
                    startCscQuestionnaireOnError("csc/save/visit", params, activity, compositeDisposable, strDate, producerId, unitId, cscType, activity, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        fun finalizeCscQuestionnaire(
            activity: Activity,
            answerId: Int,
            producerId: Int,
            onComplete: (success: Boolean, message: String) -> Unit
        ) {
            // creates the params that will be sent to server so the questionnaire can be finalized
            val params = listOf(
                "answer_id" to answerId,
                "producer_id" to producerId
            )

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()

            // answer_id and producer_id go out as Ints, and the handlers receive neither id.
            val subscription = create(headers.toTypedArray()).post("csc/finalize", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    finalizeCscQuestionnaireOnNext("csc/finalize", activity, compositeDisposable, activity, onComplete),
                    finalizeCscQuestionnaireOnError("csc/finalize", params, activity, compositeDisposable, activity, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        fun saveCscAnswer(
            activity: Activity,
            prodId: Int,
            unitId: Int,
            technicianId: Int,
            cscType: Int,
            questionId: Int,
            optionId: Int,
            coffeeType: String,
            onComplete: (success: Boolean, answerId: Long, message: String) -> Unit
        ) {
            // (Etapa 2) Envia o id referente a pergunta e a resposta
            // creates the params that will be sent to server so the questionnaire can be saved
            val params = listOf(
                "producer_id" to prodId,
                "farm_id" to unitId,
                "technician_id" to technicianId,
                "questionnaire_id" to cscType,
                "question_id" to questionId,
                "answer" to optionId,
                "coffee_type" to coffeeType
            )

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()

            // optionId is sent under the key "answer" and cscType under questionnaire_id. The
            // callback reports a Long answerId that is filled in by the success handler.
            val subscription = create(headers.toTypedArray()).post("csc/save-answer", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    saveCscAnswerOnNext("csc/save-answer", activity, compositeDisposable, activity, onComplete),
                    saveCscAnswerOnError("csc/save-answer", params, activity, compositeDisposable, activity, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        fun getCscAnswers(activity: Activity, answerId: Int, updatedAt: Long, onComplete: (success: Boolean) -> Unit) {
            // creates the params that will be sent to server so the answers can be fetched
            val params = listOf(
                "answer_id" to answerId,
                "answer_updated_at" to updatedAt
            )

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()

            val subscription = create(headers.toTypedArray()).post("csc/get-answers", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    getCscAnswersOnNext("csc/get-answers", activity, compositeDisposable, activity, answerId, onComplete),
                    getCscAnswersOnError("csc/get-answers", params, activity, compositeDisposable, activity, answerId, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        fun deleteCsc(
            activity: Activity,
            producerId: Int,
            unitId: Int,
            cscType: Int,
            onComplete: (success: Boolean) -> Unit
        ) {
            // creates the params that will be sent to server so the CSC visit can be deleted
            val params = listOf(
                "idQuestionnaire" to cscType,
                "idProducer" to producerId,
                "idFarm" to unitId
            )

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()
            // Uses the same keys as startCscQuestionnaire for the same three ids, but sends them
            // as Ints rather than pre-converted strings. Both produce the same text.
            val subscription = create(headers.toTypedArray()).post("csc/delete/visit", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    deleteCscOnNext("csc/delete/visit", activity, compositeDisposable, activity, onComplete),
                    deleteCscOnError("csc/delete/visit", params, activity, compositeDisposable, activity, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        fun getSecData(activity: Activity, onComplete: (success: Boolean) -> Unit) {
            // creates the params that will be sent to server so the questionnaire data can be fetched
            val realm = Realm.getDefaultInstance()
            // The SecData version is read and the Realm closed before the request, as in
            // getCscData, so only the plain value is carried into params.
            val version = SecData.getData(realm).version
            realm.close()

            val params = listOf("version" to version)

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()

            val subscription = create(headers.toTypedArray()).post("socioeconomic/list/all", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    getSecDataOnNext("socioeconomic/list/all", activity, compositeDisposable, activity, onComplete),
                    getSecDataOnError("socioeconomic/list/all", params, activity, compositeDisposable, activity, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        fun getSecAnswers(activity: Activity, producerId: Int, updatedAt: Long, onComplete: (success: Boolean) -> Unit) {
            // creates the params that will be sent to server so the answers can be fetched
            val params = listOf(
                "producer_id" to producerId,
                "answer_updated_at" to updatedAt
            )

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()

            // producerId and the Long updatedAt are sent, and producerId is also passed to both
            // handlers.
            val subscription = create(headers.toTypedArray()).post("socioeconomic/get-answers", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    getSecAnswersOnNext("socioeconomic/get-answers", activity, compositeDisposable, activity, producerId, onComplete),
                    getSecAnswersOnError("socioeconomic/get-answers", params, activity, compositeDisposable, activity, producerId, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        fun saveSecAnswer(
            activity: Activity,
            producerId: Int,
            technicianId: Int,
            questionId: Int,
            coffeeType: String,
            answerValueIds: Array<Int>,
            value: String,
            onComplete: (success: Boolean, status: Long) -> Unit
        ) {
            // creates the params that will be sent to server so the questionnaire can be saved
            val params = listOf(
                "producer_id" to producerId,
                "technician_id" to technicianId,
                "question_id" to questionId,
                "answer_value_id" to answerValueIds,
                "coffee_type" to coffeeType,
                "value" to value
            )

            val headers = ArrayList<Pair<String, String>>().apply {

                val hasToken = this.any { it.first == "token" }

                if (!hasToken) {

                    val userData = AppSettings.getInstance(activity).userData

                    userData?.let {
                        this.add("token" to it.token)
                    }
                }
            }

            val bodyParts = ArrayList<MultipartBody.Part>()
            // answerValueIds is an Array, so addParams sends one answer_value_id part per element.
            // For example, [3, 7] yields two fields, "3" and "7", while an empty array sends no
            // answer_value_id at all and leaves value as the only answer field.
            addParams(activity, bodyParts, params)

            val compositeDisposable = CompositeDisposable()

            val subscription = create(headers.toTypedArray()).post("socioeconomic/save-answer", bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    saveSecAnswerOnNext("socioeconomic/save-answer", activity, compositeDisposable, activity, onComplete),
                    saveSecAnswerOnError("socioeconomic/save-answer", params, activity, compositeDisposable, activity, onComplete)
                )
            compositeDisposable.add(subscription)
        }

        // The helpers the calls above use, each one the class that does that part of the job
        private val headersInterceptor = ::HeaderInterceptor
        // QueryParamFormatter is passed as joinToString's transform in makeGetRequest, so it is
        // invoked once for each query pair.
        private val formatGetParam = QueryParamFormatter
        // Invoked once for each logged pair, after the "pass" entries have been filtered out.
        private val formatLogParam = CrashlyticsErrorPairFormatter
        // Called with the activity to build the action handed to the status-2 alert in
        // checkResponseError.
        private val checkResponseErrorAction = ::LogoutOnResponseError
        // Called with the activity to build the action handed to the 401 alert in checkHttpErrors.
        private val checkHttpErrorsAction = ::LogoutAction
        // A constructor reference, so each getStates call that misses the cache builds a new
        // loader for its own thread.
        private val getStatesTask = ::StatesLoader
        // getCities calls this with a wrapping lambda rather than the caller's callback, so the
        // loader's result is filtered by state first.
        private val getCitiesTask = ::GetCitiesAction
        private val getRegionsTask = ::RegionsLoader
        // The cast to (Boolean, String, Any?) -> Unit is unchecked because generics are erased,
        // which lets one non-generic handler class serve every T. The type of the data finally
        // passed to the caller's lambda is not verified here.
        private fun <T> makePostRequestOnNext(service: String, activity: Activity, onComplete: (Boolean, String, T?) -> Unit, disposable: CompositeDisposable) =
            PostSuccessHandler(service, activity, onComplete as (Boolean, String, Any?) -> Unit, disposable)
        private fun <T> makePostRequestWithHeadersOnNext(service: String, activity: Activity, onComplete: (Boolean, String, T?) -> Unit, disposable: CompositeDisposable) =
            PostWithHeadersSuccessHandler(service, activity, onComplete as (Boolean, String, Any?) -> Unit, disposable)
        // Shared by both makePostRequest overloads, and it also receives the params.
        private fun <T> makePostRequestOnError(service: String, params: List<Pair<String, Any?>>, activity: Activity, onComplete: (Boolean, String, T?) -> Unit, disposable: CompositeDisposable) =
            PostErrorHandler(service, params, activity, onComplete as (Boolean, String, Any?) -> Unit, disposable)
        private fun <T> makeGetRequestOnNext(service: String, activity: Activity, onComplete: (Boolean, String, T?) -> Unit, disposable: CompositeDisposable) =
            GetSuccessHandler(service, activity, onComplete as (Boolean, String, Any?) -> Unit, disposable)
        // GET errors are handled without params, matching makeGetRequest.
        private fun <T> makeGetRequestOnError(service: String, activity: Activity, onComplete: (Boolean, String, T?) -> Unit, disposable: CompositeDisposable) =
            GetErrorHandler(service, activity, onComplete as (Boolean, String, Any?) -> Unit, disposable)
        // These are constructor references, so each request constructs a fresh pair of handlers
        // with arguments in the order its call site lists them. A change to a handler constructor
        // must be matched at that call site.
        private val signUpTechnicianOnNext = ::SignUpTechnicianSuccessHandler
        private val signUpTechnicianOnError = ::SignUpTechnicianErrorHandler
        private val editTechnicianOnNext = ::EditTechnicianSuccessCallback
        private val editTechnicianOnError = ::EditTechnicianErrorCallback
        private val signUpProducerOnNext = ::SignUpProducerSuccess
        private val signUpProducerOnError = ::SignUpProducerError
        private val editProducerOnNext = ::EditProducerSuccessCallback
        private val editProducerOnError = ::EditProducerErrorCallback
        private val deleteProducerOnNext = ::DeleteProducerSuccess
        private val deleteProducerOnError = ::DeleteProducerError
        // The login pair. The error handler gets params whose "pass" entry logCrashlyticsError
        // would drop, and that method skips the "login" service entirely.
        private val loginOnNext = ::LoginSuccessHandler
        private val loginOnError = ::LoginPostErrorHandler
        private val forgotPassSendEmailOnNext = ::ForgotPassSendEmailSuccess
        private val forgotPassSendEmailOnError = ::ForgotPassSendEmailError
        private val forgotPassValidateTokenOnNext = ::ForgotPassValidateTokenSuccess
        private val forgotPassValidateTokenOnError = ::ForgotPassValidateTokenError
        private val forgotPassUpdatePasswordOnNext = ::ForgotPassUpdatePasswordSuccess
        private val forgotPassUpdatePasswordOnError = ::ForgotPassUpdatePasswordError
        private val getProducersOnNext = ::GetProducersSuccessHandler
        private val getProducersOnError = ::GetProducersErrorHandler
        // the handlers of getProducer and getInstituteLinks take no second activity
        private fun getProducerOnNext(service: String, activity: Activity, disposable: CompositeDisposable, producerId: Int, onComplete: (Boolean, ProducerData?) -> Unit, uiActivity: Activity) =
            ProducerResponseHandler(service, activity, disposable, producerId, onComplete)
        // params is accepted as List<Any?>, so the List<Pair<String, Int>> built in getProducer
        // fits without a cast.
        private fun getProducerOnError(service: String, params: List<Any?>, activity: Activity, disposable: CompositeDisposable, producerId: Int, onComplete: (Boolean, ProducerData?) -> Unit, uiActivity: Activity) =
            ProducerErrorHandler(service, params, activity, disposable, producerId, onComplete)
        private fun getInstituteLinksOnNext(service: String, activity: Activity, disposable: CompositeDisposable, onComplete: (Boolean, Array<InstituteLinkRequestData>?) -> Unit, uiActivity: Activity) =
            InstituteLinksResponseHandler(service, activity, disposable, onComplete)
        private fun getInstituteLinksOnError(service: String, params: List<Any?>, activity: Activity, disposable: CompositeDisposable, onComplete: (Boolean, Array<InstituteLinkRequestData>?) -> Unit, uiActivity: Activity) =
            InstituteLinksErrorHandler(service, params, activity, disposable, onComplete)
        private val deleteProducerAccountOnNext = ::DeleteProducerAccountSuccess
        private val deleteProducerAccountOnError = ::DeleteProducerAccountError
        private val deleteTechAccountOnNext = ::DeleteTechAccountSuccess
        private val deleteTechAccountOnError = ::DeleteTechAccountError
        private val getTechnicianOnNext = ::TechnicianSuccessHandler
        private val getTechnicianOnError = ::TechnicianErrorHandler
        private val acceptInstituteLinkOnNext = ::AcceptInstituteLinkSuccess
        private val acceptInstituteLinkOnError = ::AcceptInstituteLinkFailure
        private val rejectInstituteLinkOnNext = ::RejectLinkSuccessHandler
        private val rejectInstituteLinkOnError = ::RejectLinkErrorHandler
        private val getQuestionnaireHistoryOnNext = ::GetQuestionnaireHistorySuccessHandler
        private val getQuestionnaireHistoryOnError = ::GetQuestionnaireHistoryErrorHandler
        // These receive every unit field plus createUnit and syncing, in exactly the order
        // addOrEditUnit passes them.
        private val addOrEditUnitOnNext = ::AddOrEditUnitSuccess
        private val addOrEditUnitOnError = ::AddOrEditUnitFailure
        private val deleteUnitOnNext = ::DeleteUnitSuccessCallback
        private val deleteUnitOnError = ::DeleteUnitErrorCallback
        private val getCscDataOnNext = ::CscDataSuccessHandler
        private val getCscDataOnError = ::CscDataErrorHandler
        // Built with the visit date, producer, unit and questionnaire ids, which
        // startCscQuestionnaire already checked are not negative.
        private val startCscQuestionnaireOnNext = ::StartCscQuestionnaireSuccessHandler
        private val startCscQuestionnaireOnError = ::StartCscQuestionnaireErrorHandler
        private val finalizeCscQuestionnaireOnNext = ::FinalizeCscQuestionnaireSuccess
        private val finalizeCscQuestionnaireOnError = ::FinalizeCscQuestionnaireError
        private val saveCscAnswerOnNext = ::SaveCscAnswerSuccess
        private val saveCscAnswerOnError = ::SaveCscAnswerError
        private val getCscAnswersOnNext = ::CscAnswersSuccessHandler
        private val getCscAnswersOnError = ::CscAnswersErrorHandler
        private val deleteCscOnNext = ::DeleteCscSuccess
        private val deleteCscOnError = ::DeleteCscError
        private val getSecDataOnNext = ::SecDataSuccessHandler
        private val getSecDataOnError = ::SecDataErrorHandler
        private val getSecAnswersOnNext = ::SecAnswersSuccessHandler
        private val getSecAnswersOnError = ::SecAnswersErrorHandler
        // saveSecAnswer's handlers receive only the service name, the activity twice, the
        // container and the callback, and none of the ids that were sent.
        private val saveSecAnswerOnNext = ::SaveSecAnswerSuccess
        private val saveSecAnswerOnError = ::SaveSecAnswerError
    }
}
