/*
 * Turns a picked uri into a File that can be read directly.
 */
package com.symetec.gcp_android.utils

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * A file uri gives its own file; a content uri is copied into the cache directory. Null when the
 * uri cannot be read.
 */
object FileUtils {

    fun getFile(context: Context, uri: Uri): File? {
        if (uri.scheme == "file") return uri.path?.let { File(it) }
        return try {
            // The name is the text after the last slash of the last segment, so a segment of
            // docs/a.pdf copies to a.pdf. A later copy with the same name overwrites it.
            val file = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "attachment")
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
                file
            }
        } catch (e: Exception) {
            null
        }
    }
}
