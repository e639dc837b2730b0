// Stand-in for the app's back end server (which can't be had; it listens on 127.0.0.1, see
// BackendServer.kt): the in-memory state, loaded from the seed files beside this one
// (seed.json, places.json, csc_questionnaires.json, sec_questionnaire.json, read from the class
// path as /backend/<file>.json), and the JSON of each model in the keys the app reads.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.ZoneOffset

class Institute(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("trade_name") var tradeName: String = "",
    @SerializedName("company_name") var companyName: String = ""
)

class LinkRequest(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("institute_id") var instituteId: Int = 0,
    @SerializedName("technician_id") var technicianId: Int = 0,
    @SerializedName("pending") var pending: Int = 1
)

class Technician(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("email") var email: String = "",
    @SerializedName("password") var password: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("cpf") var cpf: String = "",
    @SerializedName("city_id") var cityId: Int = 0,
    @SerializedName("mobile") var mobile: String = "",
    @SerializedName("mobile_observation") var mobileObs: String = "",
    @SerializedName("telephone") var telephone: String = "",
    @SerializedName("commercial_extension") var extension: String = "",
    @SerializedName("commercial_observation") var telephoneObs: String = ""
)

/** A producer; it can log in when it has an e-mail and a password. */
class Producer(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("email") var email: String = "",
    @SerializedName("password") var password: String = "",
    @SerializedName("producer") var name: String = "",
    @SerializedName("document") var document: String = "",
    @SerializedName("gender") var gender: String = "",
    @SerializedName("birthdate") var birthDate: String = "", // yyyy-MM-dd or ""
    @SerializedName("city_id") var cityId: Int = 0,
    @SerializedName("mobile") var mobile: String = "",
    @SerializedName("mobile_observation") var mobileObs: String = "",
    @SerializedName("commercial") var commercial: String = "",
    @SerializedName("commercial_extension") var commercialExtension: String = "",
    @SerializedName("commercial_observation") var commercialObs: String = "",
    @SerializedName("member") var member: Int = 0,
    @SerializedName("mia_member") var miaMember: Int = 0,
    @SerializedName("informed_producer_member") var informedMember: Int = 0,
    @SerializedName("is_served_by_cooperative") var servedByCooperative: Int = 0,
    @SerializedName("is_served_by_rural") var servedByRural: Int = 0,
    @SerializedName("is_served_by_trader") var servedByTrader: Int = 0,
    @SerializedName("technician_id") var technicianId: Int = 0,
    @SerializedName("institute") var institute: String = "",
    @SerializedName("farms") var farms: List<Farm> = emptyList() // seed only
)

class Farm(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("producer_id") var producerId: Int = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("acronym") var acronym: String = "",
    @SerializedName("area") var area: Float = 0f,
    @SerializedName("region_id") var regionId: Int = 0,
    @SerializedName("city_id") var cityId: Int = 0,
    @SerializedName("latitude") var latitude: String = "",
    @SerializedName("longitude") var longitude: String = "",
    @SerializedName("has_arabica") var hasArabica: Int = 0,
    @SerializedName("arabic_coffee_area") var arabicaArea: Float = 0f,
    @SerializedName("has_conilon") var hasConilon: Int = 0,
    @SerializedName("conilon_coffee_area") var conilonArea: Float = 0f
)

/** A CSC visit: open while finishedAt is 0. answers maps question id to option id. */
class Visit(
    val id: Int,
    val questionnaireId: Int,
    val producerId: Int,
    val farmId: Int,
    val technicianId: Int,
    val visitDate: String, // yyyy/MM/dd as the app sends it
    val answers: LinkedHashMap<Int, Int> = LinkedHashMap(),
    var coffeeType: String = "",
    var updatedAt: Long = 0,
    var finishedAt: Long = 0
)

class SecAnswer(val optionIds: List<Int>, val value: String)

/** A producer's SEC answers by question id. */
class SecRecord(val answers: LinkedHashMap<Int, SecAnswer> = LinkedHashMap(), var updatedAt: Long = 0)

class State(val id: Int, val name: String, val acronym: String)
class City(val id: Int, val name: String, val stateId: Int)

class CscOption(val id: Int, val item: String)
class CscQuestion(val id: Int, val hasForbidden: Boolean, val options: Map<Int, CscOption>)
class CscQuestionnaire(val id: Int, val version: String, val json: JsonObject, val questions: Map<Int, CscQuestion>)
class SecQuestionnaire(val version: String, val json: JsonObject, val optionsByQuestion: Map<Int, Set<Int>>)

/** The read-only seed documents, parsed once. */
object Seed {
    private fun read(file: String): JsonObject {
        val stream = Seed::class.java.getResourceAsStream("/backend/$file")
            ?: error("Seed file /backend/$file is not on the class path")
        return stream.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
    }

    val places: JsonObject by lazy { read("places.json") }

    val states: Map<Int, State> by lazy {
        places.getAsJsonArray("states").associate { val o = it.asJsonObject; o.int("id") to State(o.int("id"), o.str("name"), o.str("acronym")) }
    }
    val cities: Map<Int, City> by lazy {
        places.getAsJsonArray("cities").associate { val o = it.asJsonObject; o.int("id") to City(o.int("id"), o.str("name"), o.int("state_id")) }
    }
    val regionIds: Set<Int> by lazy { places.getAsJsonArray("regions").map { it.asJsonObject.int("id") }.toSet() }

    val csc: Map<Int, CscQuestionnaire> by lazy {
        read("csc_questionnaires.json").entrySet().filter { it.key != "_comment" }.associate { (key, value) ->
            val json = value.asJsonObject
            val questions = HashMap<Int, CscQuestion>()
            for (topic in json.getAsJsonArray("questions")) for (category in topic.asJsonObject.getAsJsonArray("categories"))
                for (q in category.asJsonObject.getAsJsonArray("questions")) {
                    val o = q.asJsonObject
                    val options = o.getAsJsonArray("answers").map { it.asJsonObject }.associate { it.int("id") to CscOption(it.int("id"), it.str("item")) }
                    questions[o.int("id")] = CscQuestion(o.int("id"), o.int("has_forbidden") == 1, options)
                }
            key.toInt() to CscQuestionnaire(key.toInt(), json.str("questionnaire_version"), json, questions)
        }
    }

    val sec: SecQuestionnaire by lazy {
        val json = read("sec_questionnaire.json").getAsJsonObject("questionnaire")
        val options = HashMap<Int, Set<Int>>()
        for (topic in json.getAsJsonArray("questions")) for (q in topic.asJsonObject.getAsJsonArray("questions")) {
            val o = q.asJsonObject
            options[o.int("id")] = o.getAsJsonArray("answers").map { it.asJsonObject.int("id") }.toSet()
        }
        SecQuestionnaire(json.str("questionnaire_version"), json, options)
    }

    /** seed.json as it stands, parsed again for every fresh store. */
    fun data(): JsonObject = read("seed.json")
}

private fun JsonObject.int(key: String): Int = get(key).asInt
private fun JsonObject.str(key: String): String = get(key).asString

/** Builds a JSON object from key/value pairs (String, Number, Boolean or JsonElement; never null). */
fun json(vararg pairs: Pair<String, Any>): JsonObject = JsonObject().apply {
    for ((key, value) in pairs) when (value) {
        is JsonElement -> add(key, value)
        is String -> addProperty(key, value)
        is Number -> addProperty(key, value)
        is Boolean -> addProperty(key, value)
        else -> error("Unsupported JSON value for $key")
    }
}

fun <T> jsonArray(items: Iterable<T>, transform: (T) -> JsonElement): JsonArray =
    JsonArray().apply { items.forEach { add(transform(it)) } }

class BackendStore {
    private val gson = Gson()

    val institutes = LinkedHashMap<Int, Institute>()
    val links = LinkedHashMap<Int, LinkRequest>()
    val technicians = LinkedHashMap<Int, Technician>()
    val producers = LinkedHashMap<Int, Producer>()
    val farms = LinkedHashMap<Int, Farm>()
    val visits = LinkedHashMap<Int, Visit>()
    val sec = HashMap<Int, SecRecord>()          // by producer id
    val tokens = HashMap<String, Pair<String, Int>>() // token -> (role, technician or producer id)
    val resetCodes = HashMap<String, String>()   // lower-case e-mail -> code
    /** Link requests every new technician gets: (institute id, pending). */
    val newTechnicianLinks: List<LinkRequest>

    private var nextId = HashMap<String, Int>()

    init {
        val seed = Seed.data()
        fun <T> list(key: String, type: Class<Array<T>>): List<T> = gson.fromJson(seed.get(key), type).toList()
        list("institutes", Array<Institute>::class.java).forEach { institutes[it.id] = it }
        list("links", Array<LinkRequest>::class.java).forEach { links[it.id] = it }
        list("technicians", Array<Technician>::class.java).forEach { technicians[it.id] = it }
        list("producers", Array<Producer>::class.java).forEach { p ->
            producers[p.id] = p
            p.farms.forEach { f ->
                f.producerId = p.id
                if (f.acronym.isEmpty()) f.acronym = farmAcronym(f.name, f.id)
                farms[f.id] = f
            }
            p.farms = emptyList()
        }
        newTechnicianLinks = list("new_technician_links", Array<LinkRequest>::class.java)
        nextId["link"] = (links.keys.maxOrNull() ?: 0) + 1
        nextId["technician"] = (technicians.keys.maxOrNull() ?: 0) + 1
        nextId["producer"] = (producers.keys.maxOrNull() ?: 0) + 1
        nextId["farm"] = (farms.keys.maxOrNull() ?: 0) + 1
        nextId["visit"] = 1
    }

    fun newId(kind: String): Int {
        val id = nextId.getValue(kind)
        nextId[kind] = id + 1
        return id
    }

    /** Now in epoch ms, always after the given previous stamp. */
    fun stamp(previous: Long): Long = maxOf(System.currentTimeMillis(), previous + 1)

    fun farmAcronym(name: String, id: Int): String {
        val initials = name.split(" ").filter { it.length > 2 || it.firstOrNull()?.isUpperCase() == true }
            .mapNotNull { word -> java.text.Normalizer.normalize(word, java.text.Normalizer.Form.NFD).firstOrNull { it.isLetterOrDigit() } }
            .take(3).joinToString("").uppercase()
        return "${initials.ifEmpty { "UP" }}-${id.toString().padStart(3, '0')}"
    }

    // region lookups

    fun city(id: Int): City? = Seed.cities[id]

    fun technicianByEmail(email: String) = technicians.values.firstOrNull { it.email.equals(email, ignoreCase = true) }

    fun producerAccountByEmail(email: String) =
        producers.values.firstOrNull { it.password.isNotEmpty() && it.email.equals(email, ignoreCase = true) }

    fun emailTaken(email: String, exceptTechnician: Int = 0, exceptProducer: Int = 0): Boolean =
        technicians.values.any { it.id != exceptTechnician && it.email.equals(email, ignoreCase = true) } ||
            producers.values.any { it.id != exceptProducer && it.password.isNotEmpty() && it.email.equals(email, ignoreCase = true) }

    fun openVisit(farmId: Int): Visit? = visits.values.firstOrNull { it.farmId == farmId && it.finishedAt == 0L }

    fun finishedVisits(producerId: Int): List<Visit> =
        visits.values.filter { it.producerId == producerId && it.finishedAt > 0 }.sortedBy { it.finishedAt }

    fun acceptedLinks(technicianId: Int) = links.values.filter { it.technicianId == technicianId && it.pending == 0 }

    // endregion

    // region scores

    /** Points 0..100 of a visit: S = 1, P = 0.5, N = 0 over the answered options; NA is left out. */
    fun points(visit: Visit): Int {
        val questionnaire = Seed.csc.getValue(visit.questionnaireId)
        val values = visit.answers.mapNotNull { (q, o) ->
            when (questionnaire.questions[q]?.options?.get(o)?.item) {
                "S" -> 1.0
                "P" -> 0.5
                "N" -> 0.0
                else -> null
            }
        }
        return if (values.isEmpty()) 0 else Math.round(100 * values.sum() / values.size).toInt()
    }

    /** Questions answered N among those with has_forbidden = 1. */
    fun forbiddenAnswers(visit: Visit): Int {
        val questionnaire = Seed.csc.getValue(visit.questionnaireId)
        return visit.answers.count { (q, o) ->
            val question = questionnaire.questions[q]
            question != null && question.hasForbidden && question.options[o]?.item == "N"
        }
    }

    fun forbiddenQuestions(questionnaireId: Int): Int = Seed.csc.getValue(questionnaireId).questions.values.count { it.hasForbidden }

    /** 2 advanced (80+ points, nothing forbidden), 1 intermediate (50+, nothing forbidden), 0 basic. */
    fun scoreLevel(visit: Visit): Int {
        val points = points(visit)
        return when {
            forbiddenAnswers(visit) > 0 -> 0
            points >= 80 -> 2
            points >= 50 -> 1
            else -> 0
        }
    }

    // endregion

    // region JSON of the models (keys as the app's @SerializedName)

    private fun links(technicianId: Int) = jsonArray(acceptedLinks(technicianId)) {
        json("id" to it.id, "institute" to (institutes[it.instituteId]?.tradeName ?: ""))
    }

    /** UserData of a technician. */
    fun userJson(t: Technician, token: String): JsonObject {
        val city = city(t.cityId)
        val state = city?.let { Seed.states[it.stateId] }
        return json(
            "id" to t.id, "email" to t.email, "name" to t.name, "role" to "TECHNICIAN",
            "technician_id" to t.id, "producer_id" to 0, "cpf" to t.cpf,
            "mobile" to t.mobile, "mobile_observation" to t.mobileObs, "telephone" to t.telephone,
            "commercial_extension" to t.extension, "commercial_observation" to t.telephoneObs,
            "city" to (city?.name ?: ""), "city_id" to t.cityId, "state" to (state?.name ?: ""), "state_id" to (state?.id ?: 0),
            "token" to token, "links" to links(t.id)
        )
    }

    /** UserData of a producer. */
    fun userJson(p: Producer, token: String): JsonObject {
        val city = city(p.cityId)
        val state = city?.let { Seed.states[it.stateId] }
        return json(
            "id" to p.id, "email" to p.email, "name" to p.name, "role" to "PRODUCER",
            "technician_id" to 0, "producer_id" to p.id, "cpf" to p.document,
            "mobile" to p.mobile, "mobile_observation" to p.mobileObs, "telephone" to p.commercial,
            "commercial_extension" to p.commercialExtension, "commercial_observation" to p.commercialObs,
            "city" to (city?.name ?: ""), "city_id" to p.cityId, "state" to (state?.name ?: ""), "state_id" to (state?.id ?: 0),
            "token" to token, "links" to JsonArray()
        )
    }

    fun linkRequestJson(link: LinkRequest) = json(
        "id" to link.id, "institute_id" to link.instituteId, "technician_id" to link.technicianId,
        "trade_name" to (institutes[link.instituteId]?.tradeName ?: ""), "pending" to link.pending
    )

    /** UnitData, with the visit in progress (if any) and the last completed CSC type. */
    fun farmJson(f: Farm): JsonObject {
        val city = city(f.cityId)
        val state = city?.let { Seed.states[it.stateId] }
        val open = openVisit(f.id)
        val lastDone = visits.values.filter { it.farmId == f.id && it.finishedAt > 0 }.maxByOrNull { it.finishedAt }
        return json(
            "id" to f.id, "producer_id" to f.producerId, "name" to f.name, "acronym" to f.acronym, "area" to f.area,
            "region_id" to f.regionId, "neighborhood" to "", "number" to "", "street" to "",
            "latitude" to f.latitude, "longitude" to f.longitude,
            "city" to (city?.name ?: ""), "city_id" to f.cityId, "state" to (state?.name ?: ""), "state_id" to (state?.id ?: 0),
            "has_arabica" to f.hasArabica, "arabic_coffee_area" to f.arabicaArea,
            "has_conilon" to f.hasConilon, "conilon_coffee_area" to f.conilonArea,
            "answer_id" to (open?.id ?: 0), "answer_updated_at" to (open?.updatedAt ?: 0L),
            "type_questionaire" to (open?.questionnaireId ?: 0), "last_completed_csc" to (lastDone?.questionnaireId ?: 0),
            "visit_date" to 0, "finished_at" to 0
        )
    }

    /** ProducerData, with its units and the fields derived from its finished visits and SEC answers. */
    fun producerJson(p: Producer): JsonObject {
        val city = city(p.cityId)
        val state = city?.let { Seed.states[it.stateId] }
        val last = finishedVisits(p.id).lastOrNull()
        val birth = if (p.birthDate.isEmpty()) 0L
        // noon UTC, so the day shown is the same in any Brazilian time zone
        else LocalDate.parse(p.birthDate).atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli()
        return json(
            "id" to p.id, "producer" to p.name, "birthdate" to birth, "gender" to p.gender, "institute" to p.institute,
            "city_id" to p.cityId, "city" to (city?.name ?: ""), "state_id" to (state?.id ?: 0), "state" to (state?.name ?: ""),
            "mobile" to p.mobile, "mobile_observation" to p.mobileObs, "commercial" to p.commercial,
            "commercial_extension" to p.commercialExtension, "commercial_observation" to p.commercialObs,
            "points_csc" to (last?.let { points(it) } ?: 0).toString(), "score_level_type" to (last?.let { scoreLevel(it) } ?: 0),
            "document" to p.document, "email" to p.email,
            "member" to p.member, "mia_member" to p.miaMember, "informed_producer_member" to p.informedMember,
            "is_served_by_cooperative" to p.servedByCooperative, "is_served_by_rural" to p.servedByRural,
            "is_served_by_trader" to p.servedByTrader,
            "has_any_csc_finished" to (if (last != null) 1 else 0), "last_csc_finished_at" to (last?.finishedAt ?: 0L),
            "questionnaire_csc_type" to (last?.questionnaireId ?: 0),
            "last_socioeconomic_update_at" to (sec[p.id]?.updatedAt ?: 0L),
            "forbidden_answers" to (last?.let { forbiddenAnswers(it) } ?: 0),
            "forbidden_questions" to (last?.let { forbiddenQuestions(it.questionnaireId) } ?: 0),
            "unitsProducer" to jsonArray(farms.values.filter { it.producerId == p.id }) { farmJson(it) }
        )
    }

    /** CscHistoryData of a finished visit. */
    fun historyJson(v: Visit): JsonObject {
        val type = if (v.questionnaireId == 1) "CSC Completo" else "CSC Fundamental"
        val date = v.visitDate.split("/").reversed().joinToString("/")
        val farm = farms[v.farmId]?.name ?: "Unidade ${v.farmId}"
        return json(
            "id" to v.id, "type_questionaire" to v.questionnaireId, "forbidden" to forbiddenAnswers(v),
            "forbidden_total" to forbiddenQuestions(v.questionnaireId), "short_title" to type,
            "farm_id" to v.farmId, "title" to "$type - $farm - $date"
        )
    }

    // endregion
}
