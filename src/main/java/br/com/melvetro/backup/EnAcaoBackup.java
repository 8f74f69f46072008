/*
 * Command words for the fourth argument, matched exactly against each id.
 */
package br.com.melvetro.backup;

public enum EnAcaoBackup {
	DOWNLOAD("download"),
	DELETE("delete"),
	INSERT("insert"),
	COPYDIR("copydir"),
	LISTFILES("listfiles");
	
	private String id;
	
	private EnAcaoBackup(String id){
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
}
