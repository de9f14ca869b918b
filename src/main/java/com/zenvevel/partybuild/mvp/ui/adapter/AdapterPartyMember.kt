/*
 * Shared base for the adapters binding Entity.PartyMemberE rows to a layout.
 */
package com.zenvevel.partybuild.mvp.ui.adapter

import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.partybuild.Entity

abstract class AdapterPartyMember(layoutResId: Int) : BaseAdapter<Entity.PartyMemberE>(layoutResId)
