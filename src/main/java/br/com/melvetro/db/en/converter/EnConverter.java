/*
 * Subclasses pass their enum class to the constructor. The reverse lookup walks every constant and
 * compares its getId() with equals, so each read costs one pass over the constants.
 */
package br.com.melvetro.db.en.converter;

import br.com.melvetro.db.en.en.IEnum;

import javax.persistence.AttributeConverter;

/**
 * Stores an enum constant as its getId() and reads it back; null, or an id no constant has, reads
 * as null.
 */
public abstract class EnConverter<E extends Enum<E> & IEnum<T>, T> implements AttributeConverter<E, T> {

	private final Class<E> classe;

	protected EnConverter(Class<E> classe) {
		this.classe = classe;
	}

	@Override
	public T convertToDatabaseColumn(E attribute) {
		return attribute == null ? null : attribute.getId();
	}

	@Override
	public E convertToEntityAttribute(T dbData) {
		for (E en : classe.getEnumConstants()) {
			// A null dbData never equals an id, so it falls through to null.
			if (en.getId().equals(dbData)) {
				return en;
			}
		}
		return null;
	}
}
