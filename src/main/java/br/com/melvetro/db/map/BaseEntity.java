package br.com.melvetro.db.map;

import br.com.melvetro.lib.log4j.BeeLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.persistence.Id;

public abstract class BaseEntity {
    
    private String id = getNovoId();
    
	private static Integer getIdValue(Class clazz, BaseEntity objBase){
	    try {
            // gera a base para os hashs
            int result                   = 0;
            int[] aI                = {31, 13, 19};
            int i                   = 0;
            
            // percorre os fields, validando a annotation <code>Id</code>, e somando o hash
            final Field[] fieldsObj = clazz.getDeclaredFields();
            for (final Field fieldObj : fieldsObj ) {
                if(fieldObj.isAnnotationPresent(Id.class)){
                    fieldObj.setAccessible(true);
                    final Object objectValue = fieldObj.get(objBase);
                    if(objectValue != null){
                        result  += aI[i++] * objectValue.hashCode();
                    }
                }
            }
            if(result > 0){
                return result;
            }
	    } catch (final IllegalArgumentException | IllegalAccessException e) {
            BeeLog.getLog().error("Erro ao consultar fieldId de tabela", e);
	    }
        // sem valor de Id utilizável, usa o id gerado na criação do objeto
        return objBase.id.hashCode();
	}

	private static List<Object> getIdValues(Class clazz, BaseEntity objBase){
	    final List<Object> values = new ArrayList<>();
	    try {
            for (final Field fieldObj : clazz.getDeclaredFields()) {
                if(fieldObj.isAnnotationPresent(Id.class)){
                    fieldObj.setAccessible(true);
                    final Object objectValue = fieldObj.get(objBase);
                    if(objectValue != null){
                        values.add(objectValue);
                    }
                }
            }
	    } catch (final IllegalArgumentException | IllegalAccessException e) {
            BeeLog.getLog().error("Erro ao consultar fieldId de tabela", e);
            values.clear();
	    }
        if(values.isEmpty()){
            values.add(objBase.id);
        }
        return values;
	}

	private String getNovoId(){
		return Calendar.getInstance().getTimeInMillis() + "bee" + Math.random();
	}

    @Override
    public int hashCode() {
        try {
            final Integer objId = getIdValue(getClass(), this);
            if(objId != null){
                return objId;
            }
        } catch(final IllegalArgumentException e) {
            BeeLog.getLog().error("Erro ao obter hashCode", e);
        }
        return super.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        // caso o objeto já não seja um BaseEntity, é false
        if (!(obj instanceof BaseEntity)){
            return false;
        }
        try {
            // captura os hashs dos ids dos objetos
            final Integer objId = getIdValue(getClass(), this);
            // Each side reads the @Id fields of its own class, so two different subclasses can
            // still compare equal.
            final Integer objIdParam = getIdValue(obj.getClass(), (BaseEntity)obj);
            
            // se ambos os ids foram obtidos
            if(objIdParam != null && objId != null){
                // compara os ids dos 2 objetos
                return objIdParam.equals(objId)
                        && getIdValues(getClass(), this).equals(getIdValues(obj.getClass(), (BaseEntity)obj));
            }
        } catch(final IllegalArgumentException e) {
            BeeLog.getLog().error("Erro ao comparar objetos", e);
        }
        return super.equals(obj);
    }

    protected String getIdBase() {
        return id;
    }
}
