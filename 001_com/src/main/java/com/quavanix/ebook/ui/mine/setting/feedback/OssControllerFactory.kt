/*
 * Supplier that builds a new OssController on every invoke call.
 */
package com.quavanix.ebook.ui.mine.setting.feedback

internal object OssControllerFactory: (()-> OssController) {
    override fun invoke(): OssController {
        return OssController()
    }


}
