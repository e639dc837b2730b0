// Stand-in for the app's back end server (which can't be had; it listens on 127.0.0.1, see
// BackendServer.kt): the 30 POST endpoints that services/Communicator.kt calls, each reading the
// form parts the app sends and answering from the in-memory state (BackendStore.kt).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID

/** Answers one request: call(path under /api/, its form parts, the token header or "") against store. */
class BackendApi(private val store: BackendStore) {

    private val ok: JsonElement = JsonPrimitive(true)

    /** The logged-in user behind the token header: a technician or a producer. */
    private class Caller(val technician: Technician?, val producer: Producer?)

    private val noToken = mapOf<String, (Form, String) -> JsonElement>(
        "login" to { f, _ -> login(f) },
        "login/forget" to { f, _ -> forget(f) },
        "login/forget/token-valid" to { f, _ -> forgetTokenValid(f) },
        "login/forget/update-pass" to { f, _ -> forgetUpdatePass(f) },
        "register/technician" to { f, _ -> registerTechnician(f) },
        "register/producer" to { f, token -> registerProducer(f, token) }
    )

    private val withToken = mapOf<String, (Form, Caller, String) -> JsonElement>(
        "technician/edit" to { f, _, _ -> editTechnician(f) },
        "technician/get" to { f, _, token -> getTechnician(f, token) },
        "technician/delete/account" to { f, c, _ -> deleteTechnicianAccount(f, c) },
        "technician/link/list-all" to { f, _, _ -> listLinks(f) },
        "technician/accept-link" to { f, _, _ -> acceptLink(f) },
        "technician/reject-link" to { f, _, _ -> rejectLink(f) },
        "producer/list" to { f, _, _ -> listProducers(f) },
        "producer/get" to { f, _, _ -> store.producerJson(producer(f.int("idProducer"))) },
        "producer/edit" to { f, _, _ -> editProducer(f) },
        "producer/delete" to { f, _, _ -> deleteProducer(f.int("producer_id")) },
        "producer/delete/account" to { f, c, _ -> deleteProducerAccount(f, c) },
        "producer/historic/assessments" to { f, _, _ -> history(f) },
        "producer/add/farm" to { f, _, _ -> saveFarm(f, null) },
        "farm/edit" to { f, _, _ -> saveFarm(f, f.int("farm_id")) },
        "producer/deleted/farm" to { f, _, _ -> deleteFarm(f) },
        "csc/list/all" to { f, _, _ -> cscQuestionnaire(f) },
        "csc/save/visit" to { f, c, _ -> saveVisit(f, c) },
        "csc/save-answer" to { f, _, _ -> saveCscAnswer(f) },
        "csc/get-answers" to { f, _, _ -> cscAnswers(f) },
        "csc/finalize" to { f, _, _ -> finalizeVisit(f) },
        "csc/delete/visit" to { f, _, _ -> deleteVisit(f) },
        "socioeconomic/list/all" to { f, _, _ -> secQuestionnaire(f) },
        "socioeconomic/get-answers" to { f, _, _ -> secAnswers(f) },
        "socioeconomic/save-answer" to { f, _, _ -> saveSecAnswer(f) }
    )

    fun call(path: String, form: Form, token: String): JsonElement {
        noToken[path]?.let { return it(form, token) }
        val endpoint = withToken[path] ?: throw ApiError(404, "Serviço não encontrado: $path")
        val caller = caller(token) ?: throw ApiError(401, "Sua sessão expirou. Entre novamente.", status = 2)
        return endpoint(form, caller, token)
    }

    private fun caller(token: String): Caller? {
        val (role, id) = store.tokens[token] ?: return null
        return when (role) {
            "TECHNICIAN" -> store.technicians[id]?.let { Caller(it, null) }
            else -> store.producers[id]?.let { Caller(null, it) }
        }
    }

    private fun newToken(role: String, id: Int): String =
        UUID.randomUUID().toString().replace("-", "").also { store.tokens[it] = role to id }

    private fun producer(id: Int) = store.producers[id] ?: throw ApiError(404, "Produtor não encontrado.")

    private fun technician(id: Int) = store.technicians[id] ?: throw ApiError(404, "Técnico não encontrado.")

    private fun city(form: Form, name: String = "city"): City =
        form.str(name).toIntOrNull()?.let { store.city(it) } ?: throw ApiError(400, "Selecione uma cidade válida.")

    private fun required(form: Form, name: String, label: String): String =
        form.str(name).ifEmpty { throw ApiError(400, "Preencha o campo $label.") }

    private fun checkEmail(email: String) {
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) throw ApiError(400, "E-mail inválido.")
    }

    // region login and password reset

    private fun login(f: Form): JsonElement {
        val email = f.str("email")
        val pass = f.str("pass")
        store.technicianByEmail(email)?.takeIf { it.password == pass }?.let {
            return store.userJson(it, newToken("TECHNICIAN", it.id))
        }
        store.producerAccountByEmail(email)?.takeIf { it.password == pass }?.let {
            return store.userJson(it, newToken("PRODUCER", it.id))
        }
        throw ApiError(400, "E-mail ou senha incorretos.")
    }

    private fun accountExists(email: String) = store.technicianByEmail(email) != null || store.producerAccountByEmail(email) != null

    private fun forget(f: Form): JsonElement {
        val email = f.str("email")
        if (email.isEmpty() || !accountExists(email)) throw ApiError(404, "Não há conta cadastrada com este e-mail.")
        val code = (100000 + java.util.Random().nextInt(900000)).toString()
        store.resetCodes[email.lowercase()] = code
        println("[backend] E-mail para $email: seu código de recuperação de senha é $code")
        return ok
    }

    private fun checkResetCode(f: Form): String {
        val email = f.str("email")
        val code = store.resetCodes[email.lowercase()]
        if (code == null || code != f.str("token")) throw ApiError(400, "Código inválido ou expirado.")
        return email
    }

    private fun forgetTokenValid(f: Form): JsonElement {
        checkResetCode(f)
        return ok
    }

    private fun forgetUpdatePass(f: Form): JsonElement {
        val email = checkResetCode(f)
        val pass = required(f, "pass", "senha")
        store.technicianByEmail(email)?.password = pass
        store.producerAccountByEmail(email)?.password = pass
        store.resetCodes.remove(email.lowercase())
        return ok
    }

    // endregion

    // region technicians and institute links

    private fun registerTechnician(f: Form): JsonElement {
        val name = required(f, "name", "nome")
        val email = required(f, "email", "e-mail")
        checkEmail(email)
        val pass = required(f, "pass", "senha")
        val cpf = required(f, "cpf", "CPF")
        val city = city(f)
        if (store.emailTaken(email)) throw ApiError(409, "Já existe uma conta cadastrada com este e-mail.")
        val technician = Technician(
            store.newId("technician"), email, pass, name, cpf, city.id,
            f.str("cel"), f.str("obsCel"), f.str("tel"), f.str("ramal"), f.str("obsTel")
        )
        store.technicians[technician.id] = technician
        store.newTechnicianLinks.forEach {
            val link = LinkRequest(store.newId("link"), it.instituteId, technician.id, it.pending)
            store.links[link.id] = link
        }
        return ok
    }

    private fun editTechnician(f: Form): JsonElement {
        val technician = technician(f.int("technician_id"))
        val name = required(f, "name", "nome")
        val email = required(f, "email", "e-mail")
        checkEmail(email)
        val city = city(f)
        if (store.emailTaken(email, exceptTechnician = technician.id)) throw ApiError(409, "Já existe uma conta cadastrada com este e-mail.")
        technician.apply {
            this.name = name
            this.email = email
            cpf = required(f, "cpf", "CPF")
            cityId = city.id
            mobile = f.str("cel")
            mobileObs = f.str("obsCel")
            telephone = f.str("tel")
            telephoneObs = f.str("obsTel")
            extension = f.str("ramal")
        }
        return ok
    }

    private fun getTechnician(f: Form, token: String): JsonElement = store.userJson(technician(f.int("idTechnician")), token)

    private fun deleteTechnicianAccount(f: Form, caller: Caller): JsonElement {
        val technician = technician(f.int("technician_id"))
        if (caller.technician?.id != technician.id) throw ApiError(403, "Você só pode excluir a sua própria conta.")
        store.technicians.remove(technician.id)
        store.links.values.removeIf { it.technicianId == technician.id }
        store.tokens.values.removeIf { it == "TECHNICIAN" to technician.id }
        return ok
    }

    private fun listLinks(f: Form): JsonElement {
        val technicianId = f.int("idTechnician")
        return jsonArray(store.links.values.filter { it.technicianId == technicianId }) { store.linkRequestJson(it) }
    }

    private fun link(f: Form) = store.links[f.int("link_id")] ?: throw ApiError(404, "Solicitação de vínculo não encontrada.")

    private fun acceptLink(f: Form): JsonElement {
        link(f).pending = 0
        return ok
    }

    private fun rejectLink(f: Form): JsonElement {
        store.links.remove(link(f).id)
        return ok
    }

    // endregion

    // region producers

    /** Reads the producer fields that sign-up and edit share into p. */
    private fun readProducer(f: Form, p: Producer) {
        val birth = f.str("dataNasc")
        if (birth.isNotEmpty() && runCatching { LocalDate.parse(birth) }.isFailure) throw ApiError(400, "Data de nascimento inválida.")
        p.name = required(f, "name", "nome")
        p.document = required(f, "cpfCnpj", "CPF/CNPJ")
        p.cityId = city(f).id
        p.gender = f.str("gender")
        p.birthDate = birth
        p.commercial = f.str("tel")
        p.member = f.optInt("membersGCP")
        p.informedMember = f.optInt("membersInformed")
        p.miaMember = f.optInt("membersAgrochemicals")
        p.servedByCooperative = f.optInt("attendedCooperative")
        p.servedByRural = f.optInt("attendedRural")
        p.servedByTrader = f.optInt("attendedTrader")
    }

    private fun registerProducer(f: Form, token: String): JsonElement {
        // Registered by a technician when the token is one; a producer signing up alone sends none.
        val technician = caller(token)?.technician
        val email = f.str("email")
        val pass = f.str("pass")
        if (email.isNotEmpty()) {
            checkEmail(email)
            if (pass.isNotEmpty() && store.emailTaken(email)) throw ApiError(409, "Já existe uma conta cadastrada com este e-mail.")
        }
        val producer = Producer(email = email, password = if (email.isNotEmpty()) pass else "")
        readProducer(f, producer)
        producer.mobile = f.str("cel")
        val linkId = f.optInt("idInstituteTechnician")
        if (linkId > 0) {
            val link = store.links[linkId]
            if (link == null || link.pending != 0 || (technician != null && link.technicianId != technician.id))
                throw ApiError(400, "Vínculo com a instituição não encontrado.")
            producer.institute = store.institutes[link.instituteId]?.tradeName ?: ""
        }
        producer.technicianId = technician?.id ?: 0
        producer.id = store.newId("producer")
        store.producers[producer.id] = producer
        return store.producerJson(producer)
    }

    private fun editProducer(f: Form): JsonElement {
        val producer = producer(f.int("producer_id"))
        val email = f.str("email")
        if (email.isNotEmpty()) {
            checkEmail(email)
            if (producer.password.isNotEmpty() && store.emailTaken(email, exceptProducer = producer.id))
                throw ApiError(409, "Já existe uma conta cadastrada com este e-mail.")
        } else if (producer.password.isNotEmpty()) throw ApiError(400, "Preencha o campo e-mail.")
        readProducer(f, producer)
        producer.email = email
        producer.mobile = f.str("cel")
        producer.mobileObs = f.str("obsCel")
        producer.commercialExtension = f.str("ramal")
        producer.commercialObs = f.str("obsTel")
        return store.producerJson(producer)
    }

    private fun listProducers(f: Form): JsonElement {
        val technicianId = f.int("idTechnician")
        return jsonArray(store.producers.values.filter { technicianId > 0 && it.technicianId == technicianId }) { store.producerJson(it) }
    }

    /** Removes the producer with its units, visits and SEC answers; its account can't log in again. */
    private fun deleteProducer(id: Int): JsonElement {
        val producer = producer(id)
        store.producers.remove(producer.id)
        store.farms.values.removeIf { it.producerId == producer.id }
        store.visits.values.removeIf { it.producerId == producer.id }
        store.sec.remove(producer.id)
        store.tokens.values.removeIf { it == "PRODUCER" to producer.id }
        return ok
    }

    private fun deleteProducerAccount(f: Form, caller: Caller): JsonElement {
        val id = f.int("producer_id")
        if (caller.producer?.id != id) throw ApiError(403, "Você só pode excluir a sua própria conta.")
        return deleteProducer(id)
    }

    private fun history(f: Form): JsonElement {
        val producer = producer(f.int("idProducer"))
        return jsonArray(store.finishedVisits(producer.id).reversed()) { store.historyJson(it) }
    }

    // endregion

    // region farms (units)

    private fun area(f: Form, name: String): Float = f.str(name).replace(',', '.').toFloatOrNull() ?: 0f

    private fun saveFarm(f: Form, farmId: Int?): JsonElement {
        val producer = producer(f.int("producer_id"))
        val farm = if (farmId == null) Farm(producerId = producer.id)
        else store.farms[farmId]?.takeIf { it.producerId == producer.id } ?: throw ApiError(404, "Unidade produtiva não encontrada.")
        val name = required(f, "name", "nome da unidade")
        val regionId = f.optInt("region_id")
        if (regionId !in Seed.regionIds) throw ApiError(400, "Selecione uma região válida.")
        val city = city(f)
        // The app sends has_arabic; has_arabica is read too.
        val hasArabica = if (f.str("has_arabic").isNotEmpty()) f.optInt("has_arabic") else f.optInt("has_arabica")
        val hasConilon = f.optInt("has_conilon")
        if (hasArabica != 1 && hasConilon != 1) throw ApiError(400, "Selecione ao menos um tipo de café.")
        farm.apply {
            this.name = name
            this.regionId = regionId
            cityId = city.id
            area = area(f, "area")
            this.hasArabica = hasArabica
            arabicaArea = if (hasArabica == 1) area(f, "coffeAreaArabica") else 0f
            this.hasConilon = hasConilon
            conilonArea = if (hasConilon == 1) area(f, "coffeAreaConilon") else 0f
            latitude = f.str("latitude")
            longitude = f.str("longitude")
        }
        if (farmId == null) {
            farm.id = store.newId("farm")
            farm.acronym = store.farmAcronym(name, farm.id)
            store.farms[farm.id] = farm
        }
        return store.farmJson(farm)
    }

    private fun deleteFarm(f: Form): JsonElement {
        val farm = store.farms.remove(f.int("idFarm")) ?: throw ApiError(404, "Unidade produtiva não encontrada.")
        store.visits.values.removeIf { it.farmId == farm.id && it.finishedAt == 0L }
        return ok
    }

    // endregion

    // region CSC

    private fun questionnaire(id: Int) = Seed.csc[id] ?: throw ApiError(404, "Questionário CSC não encontrado.")

    /** The whole questionnaire; null when the app already holds this version. */
    private fun cscQuestionnaire(f: Form): JsonElement {
        val questionnaire = questionnaire(f.int("questionnaire_id"))
        if (f.str("version") == questionnaire.version) return JsonNull.INSTANCE
        return questionnaire.json.deepCopy()
    }

    private fun farmOf(producerId: Int, farmId: Int): Farm =
        store.farms[farmId]?.takeIf { it.producerId == producerId } ?: throw ApiError(404, "Unidade produtiva não encontrada.")

    private fun saveVisit(f: Form, caller: Caller): JsonElement {
        val questionnaire = questionnaire(f.int("idQuestionnaire"))
        val producer = producer(f.int("idProducer"))
        val farm = farmOf(producer.id, f.int("idFarm"))
        val date = f.str("visitDate")
        if (runCatching { LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy/MM/dd")) }.isFailure)
            throw ApiError(400, "Data da visita inválida.")
        store.openVisit(farm.id)?.let {
            // the same visit sent again (e.g. an offline visit being synced) gets the same id
            if (it.questionnaireId == questionnaire.id) return json("answer_id" to it.id)
            throw ApiError(409, "Já existe uma avaliação em andamento nesta unidade produtiva.")
        }
        val visit = Visit(store.newId("visit"), questionnaire.id, producer.id, farm.id, caller.technician?.id ?: 0, date)
        visit.updatedAt = store.stamp(0)
        store.visits[visit.id] = visit
        return json("answer_id" to visit.id)
    }

    private fun saveCscAnswer(f: Form): JsonElement {
        val questionnaire = questionnaire(f.int("questionnaire_id"))
        val producer = producer(f.int("producer_id"))
        val farm = farmOf(producer.id, f.int("farm_id"))
        val visit = store.openVisit(farm.id)?.takeIf { it.questionnaireId == questionnaire.id }
            ?: throw ApiError(404, "Não há avaliação em andamento para esta unidade produtiva.")
        val questionId = f.int("question_id")
        val optionId = f.int("answer")
        if (questionnaire.questions[questionId]?.options?.containsKey(optionId) != true)
            throw ApiError(400, "Resposta inválida para esta pergunta.")
        visit.answers[questionId] = optionId
        visit.coffeeType = f.str("coffee_type")
        visit.updatedAt = store.stamp(visit.updatedAt)
        return json("answer_updated_at" to visit.updatedAt)
    }

    private fun cscAnswers(f: Form): JsonElement {
        val visit = store.visits[f.int("answer_id")] ?: throw ApiError(404, "Avaliação não encontrada.")
        return json(
            "updated_at" to visit.updatedAt,
            "answers" to jsonArray(visit.answers.entries) { json("question_id" to it.key, "answer_value_id" to it.value) }
        )
    }

    private fun finalizeVisit(f: Form): JsonElement {
        val visit = store.visits[f.int("answer_id")]?.takeIf { it.producerId == f.int("producer_id") }
            ?: throw ApiError(404, "Avaliação não encontrada.")
        if (visit.finishedAt > 0) return ok
        val unanswered = questionnaire(visit.questionnaireId).questions.keys.count { it !in visit.answers }
        if (unanswered > 0) throw ApiError(400, "A avaliação ainda tem $unanswered pergunta(s) sem resposta.")
        visit.finishedAt = store.stamp(visit.updatedAt)
        return ok
    }

    private fun deleteVisit(f: Form): JsonElement {
        val questionnaireId = f.int("idQuestionnaire")
        val farm = farmOf(f.int("idProducer"), f.int("idFarm"))
        val visit = store.openVisit(farm.id)?.takeIf { it.questionnaireId == questionnaireId }
            ?: throw ApiError(404, "Não há avaliação em andamento para esta unidade produtiva.")
        store.visits.remove(visit.id)
        return ok
    }

    // endregion

    // region SEC

    private fun secQuestionnaire(f: Form): JsonElement {
        val sec = Seed.sec
        return if (f.str("version") == sec.version) JsonNull.INSTANCE else sec.json.deepCopy()
    }

    private fun secAnswers(f: Form): JsonElement {
        val producer = producer(f.int("producer_id"))
        val record = store.sec[producer.id] ?: SecRecord()
        return json(
            "updated_at" to record.updatedAt,
            "answers" to jsonArray(record.answers.entries) { (questionId, answer) ->
                json(
                    "question_id" to questionId,
                    "answer_values" to JsonArray().apply { answer.optionIds.forEach { add(it) } },
                    "value" to answer.value
                )
            }
        )
    }

    private fun saveSecAnswer(f: Form): JsonElement {
        val producer = producer(f.int("producer_id"))
        val questionId = f.int("question_id")
        val options = Seed.sec.optionsByQuestion[questionId] ?: throw ApiError(404, "Pergunta não encontrada.")
        val chosen = f.list("answer_value_id").map { it.toIntOrNull() ?: -1 }
        if (!options.containsAll(chosen)) throw ApiError(400, "Resposta inválida para esta pergunta.")
        val record = store.sec.getOrPut(producer.id) { SecRecord() }
        record.answers[questionId] = SecAnswer(chosen, f.str("value"))
        record.updatedAt = store.stamp(record.updatedAt)
        return json("answer_updated_at" to record.updatedAt)
    }

    // endregion
}
