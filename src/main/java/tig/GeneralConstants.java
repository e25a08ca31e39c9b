package tig;

/** ****************************************************************************
Synopsis         constants shared by the classes that implement this interface

******************************************************************************* */
public interface GeneralConstants {

    /**
    The line separator of the platform
    */
    public static final String LS = System.lineSeparator();

} // end interface GeneralConstants
