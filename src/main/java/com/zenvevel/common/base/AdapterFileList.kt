/*
 * Fills each file row from a FileE: the icon is the read one when FileUtil finds a local copy for
 * item.url and the download one otherwise, and the name, type and formatted size come from the
 * item.
 */
package com.zenvevel.common.base

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.addPrefix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE

class AdapterFileList : BaseAdapter<FileE>(R.layout.safe_item_file) {
    override fun convert(helper: BaseViewHolder, item: FileE) {
        if (FileUtil.hasFile(mContext, item.url)) {
            helper.setImageResource(R.id.ivFileDown, R.mipmap.btn_safe_fileread)
        } else helper.setImageResource(R.id.ivFileDown, R.mipmap.btn_safe_filedownload)
        // The type label is derived from org_name, not from url.
        helper.setText(R.id.tvFileName, item.org_name)
                .setText(R.id.tvFileType, FileUtil.getFileTypeByName2(item.org_name.defaultValue("*/*").addPrefix("文件")))
                .setText(R.id.tvFileSize, FileUtil.formatFileSize(item.file_size))
    }
}
