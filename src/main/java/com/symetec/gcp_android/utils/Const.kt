/*
 * Collects app-wide constants in nested objects: integer request and result codes, string keys for
 * extras and error messages, server roots and endpoint paths. Every API path is relative with no
 * leading slash, while baseUrl and baseUrlHttps end in one, so baseUrl followed by login gives the
 * api/login path.
 */
package com.symetec.gcp_android.utils

class Const {
    /**
     * Each value here is distinct; SIGN_UP takes 10, just below the run from CSC at 11 to
     * PASSWORD_UPDATED at 18, so a new code needs a number outside 10 to 18.
     */
    object RequestCode {
        const val CSC = 11
        const val SOCIOECONOMIC = 12
        const val DELETE_UNIT = 13
        const val DELETE_PRODUCER = 14
        const val UNIT_CREATED = 15
        const val UNIT_UPDATED = 16
        const val CONFIRM_INSTITUTE = 17
        const val PASSWORD_UPDATED = 18

        const val SIGN_UP = 10

    }

    /**
     * These numbers overlap RequestCode, where 10 is SIGN_UP but here it is CSC_COMPLETE, so a
     * code only has meaning together with the object it came from.
     */
    object ResultCode {
        const val CSC_COMPLETE = 10
        const val CSC_FUNDAMENTAL = 11
        const val SOCIOECONOMIC = 12
        const val ADD_UNIT = 13
        const val UPDATE_OK = 14
    }

    /**
     * Key strings all begin with ext_ and no two are equal.
     */
    object Extra {
        const val TOPIC_ID = "ext_topic_id"
        const val ANSWER_DATA = "ext_answer_data"
        const val TITLE = "ext_title"
        const val PRODUCER_ID = "ext_producer_id"
        const val UNIT_ID = "ext_unit_id"
        const val CSC_TYPE = "ext_csc_type"
        const val INSTITUTE_ID = "ext_institute_id"
        const val EMAIL = "ext_email"
        const val TEXT = "ext_text"
    }

    object ErrorMessage {
        const val CONNECTIVITY = "connectivity_error"
        const val GENERIC = "other_error"
        const val REQUEST_ERROR = "network_error"
    }

    /**
     * Server roots without the api/ segment that API.baseUrl adds, each in a plain HTTP and an
     * HTTPS form.
     */
    object Config {
        const val baseURL = "http://api.service.example/"
        const val baseURLHttps = "https://api.service.example/"
    }

    object API {
        const val baseUrl = "http://api.service.example/api/"
        const val baseUrlHttps = "https://api.service.example/api/"

        //COMMON
        const val getCities = "city"
        const val getStates = "state"
        const val getRegions = "region"
        //AUTH
        const val login = "login"
        const val registerProducer = "register/producer"
        const val registerTechnician = "register/technician"
        const val registerInstitute = "register/institute"
        const val loginForgotPassword = "login/forget"
        const val loginUpdatePassword = "login/forget/update-pass"
        const val loginValidateToken = "login/forget/token-valid"
        const val deleteProducerAccount = "producer/delete/account"
        const val deleteTechnicianAccount = "technician/delete/account"
        const val editTechnician = "technician/edit"
        //TECHNICIAN
        const val techListInstitutes = "technician/list/institute"
        const val acceptLink = "technician/accept-link"
        const val rejectLink = "technician/reject-link"
        const val getTechnician = "technician/get"
        const val getInstituteLinks = "technician/link/list-all"

        //PRODUCER
        const val editProducer = "producer/edit"
        const val editUnit = "farm/edit"
        const val questionnaireHistory = "producer/historic/assessments"
        const val addUnit = "producer/add/farm"
        const val deleteUnit = "producer/deleted/farm"
        const val deleteProducer = "producer/delete"
        const val getProducer = "producer/get"
        const val getProducersList = "producer/list"

        //QUESTIONNAIRE COMMON
        const val cscFinalizeQuestionnaire = "csc/finalize"

        //CSC
        const val cscGetData = "csc/list/all"
        const val cscGetCategories = "csc/list/question-groups"
        const val cscGetTopics = "csc/list/topics"
        const val cscGetQuestions = "csc/list/questions"
        const val cscGetAnswers = "csc/get-answers"
        const val cscSaveAnswer = "csc/save-answer"
        const val cscStartQuestionnaire = "csc/save/visit"
        const val cscDelete = "csc/delete/visit"

        //Socioeconomic
        const val secGetData = "socioeconomic/list/all"
        const val secGetTopics = "socioeconomic/list/question-groups"
        const val secGetQuestions = "socioeconomic/list/question"
        const val secGetAnswers = "socioeconomic/get-answers"
        const val secSaveAnswer = "socioeconomic/save-answer"
    }
}
