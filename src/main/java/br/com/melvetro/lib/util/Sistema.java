/*
 * Boolean.getBoolean reads the property once, at class load; only "true", in any case, turns it
 * on.
 */
package br.com.melvetro.lib.util;

/**
 * Where the program runs. The "producao" system property (true or false) sets it; off by default.
 */
public class Sistema {

	public static final boolean producao = Boolean.getBoolean("producao");
}
