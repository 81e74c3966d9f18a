package com.obvalio.moxueyuan;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 应用的Glide模块, 注解处理器据此生成GlideApp
 */
@GlideModule
public final class CustomAppGlideModule extends AppGlideModule {
}
