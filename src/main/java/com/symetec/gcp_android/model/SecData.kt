package com.symetec.gcp_android.model

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import com.google.gson.annotations.SerializedName

// 조사표 최상위 구조 데이터 모델
open class SecData(
    @SerializedName("questionnaire_version")
    var version: String = "", // 조사표 버전
    @SerializedName("questions")
    var topics: RealmList<SecTopicData> = RealmList(), // 조사표 토픽 리스트
) : RealmObject() {

    override fun toString(): String {
        return "[SecData( myId: $myId, version: $version -> topics: ${topics.size})]"
    }

    companion object {
        private const val TAG = "SecData"

        /**
         * Returns the single saved questionnaire, or a new unsaved instance with no topics when
         * nothing is stored.
         */
        fun getData(realm: Realm): SecData {
            // 저장된 데이터가 없으면 빈 조사표를 돌려줌
            return realm.where(SecData::class.java).findFirst() ?: SecData()
        }
    }

    /**
     * Every instance defaults to key 1, so at most one SecData row can exist in Realm.
     */
    @PrimaryKey
    var myId: Int = 1
}
