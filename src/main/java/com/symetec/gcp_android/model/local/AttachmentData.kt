/*
 * Describes one attachment by its kind and Uri; the icon, label, file name, size text and MIME
 * type are filled in after creation.
 */
package com.symetec.gcp_android.model.local

import android.graphics.drawable.Drawable
import android.net.Uri

class AttachmentData (val type: Type, val uri: Uri){
    enum class Type{
        MEDIA,
        DOCUMENT
    }

    var icon: Drawable? = null
    var label: CharSequence = ""
    var fileName: String = ""
    var fileSize: String = ""
    var mimeType: String = ""
}
