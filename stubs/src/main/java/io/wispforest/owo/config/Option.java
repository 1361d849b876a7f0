// Replacement for owo-lib's config: an option.
package io.wispforest.owo.config;

import java.lang.reflect.*;

public class Option<T> {
	ConfigWrapper<?> w;
	Field f;
	Option(ConfigWrapper<?> w, Field f) { this.w = w; this.f = f; }
	public T value() { try { return (T) f.get(w.m); } catch (Exception e) { throw new RuntimeException(e); } }
	public void set(T x) {
		try { f.set(w.m, x); } catch (Exception e) { throw new RuntimeException(e); }
		w.save();
	}
	public record Key(String name) {}
}
