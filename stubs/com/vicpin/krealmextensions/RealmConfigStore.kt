/*
 * Stand-in for krealmextensions' com.vicpin.krealmextensions.RealmConfigStore (the library isn't
 * served here): the per-model configuration lookup the app's saves go through. Nothing registers a
 * configuration (the app never calls init), so every model uses the default Realm.
 */
package com.vicpin.krealmextensions

import io.realm.RealmConfiguration
import io.realm.RealmModel

class RealmConfigStore {
    /**
     * modelClass is ignored here, while the library looks up a configuration registered for that
     * class.
     */
    companion object {
        /** The configuration registered for the model class: none is, so always null. */
        fun <T : RealmModel> fetchConfiguration(modelClass: Class<T>): RealmConfiguration? = null
    }
}
