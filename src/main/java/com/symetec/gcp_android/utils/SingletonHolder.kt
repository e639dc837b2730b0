/*
 * Builds one T lazily from the first getInstance argument under double-checked locking; later
 * arguments are ignored and the creator is released.
 */
package com.symetec.gcp_android.utils

open class SingletonHolder<T, A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        return instance ?: synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}
