package no.rentato.shellexecute;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotates a collection of arguments which only are allowed to be customized.
 * A client of this annotation will consider arguments which are customized to
 * have post string parameters.
 * 
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Customizable {

}
