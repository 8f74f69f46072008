/*
 * Runtime-visible annotation for methods and fields that carries one required string value, which
 * can be read through reflection.
 */
package br.com.melvetro.db.map.sistema.lista;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface FormulaPesquisa {

	public String value();
	
}
