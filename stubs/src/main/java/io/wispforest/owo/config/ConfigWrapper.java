// Replacement for owo-lib's config: a config in config/<name>.json5.
package io.wispforest.owo.config;

import blue.endless.jankson.*;
import io.wispforest.owo.config.annotation.*;
import java.nio.file.*;
import java.util.function.*;

public abstract class ConfigWrapper<C> {
	Class<C> c;
	Jankson j;
	Path p;
	C m;
	protected ConfigWrapper(Class<C> c) { this(c, b -> {}); }
	protected ConfigWrapper(Class<C> c, Consumer<Jankson.Builder> jb) {
		this.c = c;
		var b = Jankson.builder();
		jb.accept(b);
		j = b.build();
		// Resolves the file against a config folder in the working directory, not the loader's
		// config directory that owo-lib uses.
		p = Path.of("config", c.getAnnotation(Config.class).name() + ".json5");
		m = j.fromJson(new JsonObject(), c);
	}
	public <T> Option<T> optionForKey(Option.Key k) {
		try {
			return new Option<>(this, c.getField(k.name()));
		} catch (NoSuchFieldException e) {
			return null;
		}
	}
	public void load() {
		try {
			if (Files.exists(p)) m = j.fromJson(j.load(p.toFile()), c);
			else save();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void save() {
		try {
			Files.createDirectories(p.getParent());
			Files.writeString(p, j.toJson(m).toJson(JsonGrammar.JSON5));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
