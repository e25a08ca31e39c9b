package tig.maths;

import tig.GeneralConstants;

/** ****************************************************************************
Synopsis         square matrix of size 3

******************************************************************************* */
public class Matrix3 implements GeneralConstants{

    /**
    The entries of the matrix
    */
    public double m00,
                  m01,
                  m02;
    public double m10,
                  m11,
                  m12;
    public double m20,
                  m21,
                  m22;

    /**
     indexing is :
     <pre>
      M = ( mij ), i = row, j = column
     </pre>
    */
    public Matrix3(double x00, double x01, double x02,
                   double x10, double x11, double x12,
                   double x20, double x21, double x22){

       m00=x00;  m01=x01;  m02=x02;
       m10=x10;  m11=x11;  m12=x12;
       m20=x20;  m21=x21;  m22=x22;
    }

    public String toString(){
       return m00 +"\t"+m01 +"\t"+m02+LS
             +m10 +"\t"+m11 +"\t"+m12+LS
             +m20 +"\t"+m21+"\t"+m22+LS;
    }

    /** ------------------------------------------------------------
     returns I3 matrix
     */
    public static Matrix3 getIdentityMatrix(){

        return new Matrix3( 1.0, 0.0, 0.0,
                            0.0, 1.0, 0.0,
                            0.0, 0.0, 1.0);
    }

    /**
     Rotation matrix about positive X axis, of angle alpha.
    */
    public static Matrix3 getRotX(double alpha){
       // The sine sits above the diagonal, so with Vector3.mul, getRotX(pi/2) sends (0, 1, 0) to
       // (0, 0, -1).
       double c = Math.cos(alpha);
       double s = Math.sin(alpha);

       return new Matrix3( 1.0, 0.0, 0.0,
                           0.0,   c,   s,
                           0.0,  -s,   c);
    }

    /**
     Rotation matrix about positive Y axis, of angle alpha.
    */
    public static Matrix3 getRotY(double alpha){
       // The sign layout is mirrored relative to X and Z, with -s at m02: getRotY(pi/2) sends (0,
       // 0, 1) to (-1, 0, 0).
       double c = Math.cos(alpha);
       double s = Math.sin(alpha);

       return new Matrix3(   c, 0.0,  -s,
                           0.0, 1.0, 0.0,
                             s, 0.0,   c);
    }

    /**
     Rotation matrix about positive Z axis, of angle alpha.
    */
    public static Matrix3 getRotZ(double alpha){
       // With Vector3.mul, getRotZ(pi/2) sends (1, 0, 0) to (0, -1, 0).
       double c = Math.cos(alpha);
       double s = Math.sin(alpha);

       return new Matrix3(   c,   s, 0.0,
                            -s,   c, 0.0,
                           0.0, 0.0, 1.0);
    }

    /** ------------------------------------------------------------
    Math
     <ul>
       <li> mul 2 matrices </li>
       <li> det of a matrix </li>
       <li> invert a matrix </li>
     </ul>
    */

    public static Matrix3 mul(Matrix3 M1, Matrix3 M2){

        // Each entry is a row of M1 times a column of M2. Order matters, which is why testInvert
        // checks both inv x M and M x inv.
        return new Matrix3(M1.m00*M2.m00+M1.m01*M2.m10+M1.m02*M2.m20,   // 00
                           M1.m00*M2.m01+M1.m01*M2.m11+M1.m02*M2.m21,   // 01
                           M1.m00*M2.m02+M1.m01*M2.m12+M1.m02*M2.m22,   // 02

                           M1.m10*M2.m00+M1.m11*M2.m10+M1.m12*M2.m20,   // 10
                           M1.m10*M2.m01+M1.m11*M2.m11+M1.m12*M2.m21,   // 11
                           M1.m10*M2.m02+M1.m11*M2.m12+M1.m12*M2.m22,   // 12

                           M1.m20*M2.m00+M1.m21*M2.m10+M1.m22*M2.m20,   // 20
                           M1.m20*M2.m01+M1.m21*M2.m11+M1.m22*M2.m21,   // 21
                           M1.m20*M2.m02+M1.m21*M2.m12+M1.m22*M2.m22);  // 22
    }

    public static double det(Matrix3 M){

       // Cofactor expansion along the first column. For the testInvert matrix this gives 210 - 67
       // - 128 = 15.
       return M.m00*( M.m11*M.m22 - M.m21*M.m12) -
              M.m10*( M.m01*M.m22 - M.m21*M.m02) +
              M.m20*( M.m01*M.m12 - M.m11*M.m02);
    }

    /**
     returns M-1, computed from the minors divided by the determinant.
    */
    public static Matrix3 invert(Matrix3 M){

       // The determinant is not checked here. A singular matrix yields infinite or NaN entries, so
       // testInvert tests det == 0 before calling.
       double det = det(M);
       // Entry (i, j) uses minor(j, i) with sign (-1)^(i+j), giving the transposed cofactor matrix
       // divided by the determinant.
       return new Matrix3( M.minor(0,0)/det, -M.minor(1,0)/det, M.minor(2,0)/det,
                          -M.minor(0,1)/det,  M.minor(1,1)/det,-M.minor(2,1)/det,
                           M.minor(0,2)/det, -M.minor(1,2)/det, M.minor(2,2)/det);

    }

    /**
     returns the "minor" entry, ie the determinant of the matrix obtained from M by
     removing the ith row and jth column
    */
    private double minor(int i, int j){

        // Each case is the 2x2 determinant left after deleting row i and column j, with no sign
        // applied. invert adds the signs.
        switch(i){
            case 0:
                 switch(j){

                     case 0: return( m11*m22 - m21*m12 );
                     case 1: return( m10*m22 - m20*m12 );
                     case 2: return( m10*m21 - m20*m11 );
                     default: throw new IllegalArgumentException("'col' must be between 0 and 2");
                 }

            case 1:
                 switch(j){

                     case 0: return( m01*m22 - m21*m02 );
                     case 1: return( m00*m22 - m20*m02 );
                     case 2: return( m00*m21 - m20*m01 );
                     default: throw new IllegalArgumentException("'col' must be between 0 and 2");
                 }

            case 2:
                 switch(j){

                     case 0: return( m01*m12 - m11*m02 );
                     case 1: return( m00*m12 - m10*m02 );
                     case 2: return( m00*m11 - m10*m01 );
                     default: throw new IllegalArgumentException("'col' must be between 0 and 2");
                 }

            default: throw new IllegalArgumentException("'row' must be between 0 and 2");
        }
    }

  /**
   * Method to test methods of the class.
   * Usage from command line: Class name args
   * String args[] = {"testInvert"}
   */
  public static void main(String args[]) {

     // The command is matched ignoring case, and at least one argument must be given.
     if (args[0].equalsIgnoreCase("testInvert"))testInvert();
     else{
            String possibleArgs = "'testInvert'";
            System.out.println("first argument must be "+possibleArgs);
     }
  } // end Matrix3.main(.)

  private static void testInvert() {

      Matrix3 M = new Matrix3(2., -1., 22.,
                             -1., 3.,-34.,
                              4., 3., 1.);

      System.out.println("Matrix : "+LS+M.toString());

      // minors
      Matrix3 minors = new Matrix3( M.minor(0,0),M.minor(0,1),M.minor(0,2)
                                   ,M.minor(1,0),M.minor(1,1),M.minor(1,2)
                                   ,M.minor(2,0),M.minor(2,1),M.minor(2,2));

      System.out.println("minors : "+LS+minors.toString());

      // det
      double det = det(M);
      System.out.println("det : "+det);

      // A singular matrix has no inverse, so the test stops after printing the determinant.
      if(det==0.) return;

      // invert test
      Matrix3 inv = invert(M);
      System.out.println("invert : "+LS+inv.toString());

      // test  M-1 x M == I3
      Matrix3 id = mul(inv, M);
      System.out.println("identity M-1 x M: "+LS+id.toString());

      // test  M x M-1 == I3
      id = mul(M, inv);
      System.out.println("identity : M x M-1"+LS+id.toString());
  }

} // end class Matrix3
