/*
 * Hands Dagger the AdapterFileList built by a ZsdyDetailModule, calling the module's fileAdapter()
 * anew on each get().
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZsdyDetailModule_FileAdapterFactory implements Factory<AdapterFileList> {
    private final ZsdyDetailModule module;

    public ZsdyDetailModule_FileAdapterFactory(ZsdyDetailModule module) {
        this.module = module;
    }

    @Override
    public AdapterFileList get() {
        return fileAdapter(module);
    }

    public static ZsdyDetailModule_FileAdapterFactory create(ZsdyDetailModule module) {
        return new ZsdyDetailModule_FileAdapterFactory(module);
    }

    public static AdapterFileList fileAdapter(ZsdyDetailModule instance) {
        // If the module returns null, this throws NullPointerException with the given message
        // rather than passing null on to the injection site.
        return Preconditions.checkNotNull(instance.fileAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
