// Replacement for owo-lib's config: the model annotation.
package io.wispforest.owo.config.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface Config {
	String name();
	String wrapperName();
}
