/*
 * Static helpers that move between text and arrays: they split a separator-delimited string into
 * trimmed fields, parse those fields as ints or doubles, join numeric arrays with ", ", find a
 * string in an array and replace substrings. The int and double parsers split on commas, and the
 * fields are trimmed, so they read back what the joiners write.
 */
package tig;

public abstract class Strings implements GeneralConstants {

    /**
     * Returns the index of s in sArray or -1 if s is not in sArray.
     */
    public static int findIndex(String[] sArray, String s) {
        boolean found=false;
        int i;

        // Equality is tested with compareTo, so the first matching index wins when there are
        // duplicates, and a null s throws NullPointerException.
        for(i=0; i<sArray.length; i++){
            if( s.compareTo(sArray[i])==0 ){
                found=true;
                break;
            }
        }
        if( found )
           return i;
        else
           return -1;
    }

    public static String[] stringToStringArray(String s){
        return stringToStringArray(s,',');
    }
    /**
     * Works in two passes: the first counts separators to size the array, the second copies each
     * trimmed field. For example, "1, 2,3" has two separators and gives {"1","2","3"}; "a,,b"
     * keeps an empty middle field, and "" gives one empty field.
     */
    public static String[] stringToStringArray(String s, char separator){
        int curPos=0;
        int i=0;
        int sepPos=s.indexOf(separator,curPos);
        while( sepPos!=-1 ){
            curPos=sepPos+1;
            sepPos=s.indexOf(separator,curPos);
            i++;
        }
        String[] res=new String[i+1];

        curPos=0;
        i=0;
        sepPos=s.indexOf(separator,curPos);
        while( sepPos!=-1 ){
            res[i]=s.substring(curPos, sepPos).trim();

            curPos=sepPos+1;
            sepPos=s.indexOf(separator,curPos);
            i++;
        }
        // The text after the last separator is always stored, so the result has one more entry
        // than there are separators.
        res[i]=s.substring(curPos,s.length()).trim();

        return res;
    }

    public static String intArrayToString(int []intArray){
        String strRes = "";
        boolean first=true;

        for (int i=0; i<intArray.length; i++) {
           if( !first )
              strRes += ", ";
           else
              first=false;
           strRes += intArray[i];
        }
        return strRes;
    }
    /**
     * An empty field, as in "1,,2", makes Integer.parseInt throw NumberFormatException.
     */
    public static int[] stringToIntArray(String str) {
        String[] values = stringToStringArray(str);

        int[] res = new int[values.length];
        for(int i=0; i<values.length; i++)
            res[i] = Integer.parseInt(values[i]);

        return res;
    }

    public static String doubleArrayToString(double []doubleArray){
        String strRes = "";
        boolean first=true;

        for (int i=0; i<doubleArray.length; i++) {
           if( !first )
              strRes += ", ";
           else
              first=false;
           strRes += doubleArray[i];
        }
        return strRes;
    }
    public static double[] stringToDoubleArray(String str) {
        String[] values = stringToStringArray(str);

        double[] res = new double[values.length];
        for(int i=0; i<values.length; i++)
            res[i] = Double.parseDouble(values[i]);

        return res;
    }

    /**
     * "3,5" first fails, then is parsed again as "3.5"; if the second parse also fails, the
     * exception reaches the caller.
     */
    public static double parseDouble(String s) {
        double res;

        try{
            res = Double.parseDouble(s);
        }catch(NumberFormatException nfe){
            // retry with a comma used as decimal separator
            s = s.replace(',', '.');
            res = Double.parseDouble(s);
        }

        return res;
    }

    public static String replace(String theString, String s1, String s2){
        String res = "";

        int len1 = s1.length();
        int idx = theString.indexOf(s1);
        // Matches are replaced from left to right and never overlap; for example,
        // replace("aXbXc","X","-") gives "a-b-c".
        while( idx != -1 ){
            res += theString.substring(0,idx) + s2;
            theString = theString.substring(idx+len1);
            idx = theString.indexOf(s1);
        }
        res += theString;
        return res;
    }


} // end class Strings
