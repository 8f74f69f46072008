/*
 * Declares a JAX-RS name-binding annotation, kept at runtime on classes or methods, that carries
 * an array of EnNivelPermissao values, empty by default.
 */
package br.com.melvetro.db.en.login;

import br.com.melvetro.db.en.seguranca.EnNivelPermissao;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.ws.rs.NameBinding;

@NameBinding
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Seguro {
    EnNivelPermissao[] value() default {};
}
