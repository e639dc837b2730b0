/*
 * Builds one T lazily on the first getInstance call under double-checked locking, then releases
 * the creator.
 */
package com.symetec.gcp_android.utils

open class SingletonHolderNoArgs<T>(creator: () -> T) {
    private var creator: (() -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(): T {
        return instance ?: synchronized(this) {
            instance ?: creator!!().also {
                instance = it
                creator = null
            }
        }
    }
}
