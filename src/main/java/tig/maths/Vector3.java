/*
 * Three-component vector of doubles whose static operations each build a new Vector3 and leave
 * their operands unchanged. mul either applies a Matrix3 to the vector as a column or scales it by
 * a number.
 */
package tig.maths;

public class Vector3{

    public double x0, x1, x2;

    public Vector3(double a0, double a1, double a2){
       x0 = a0;
       x1 = a1;
       x2 = a2;
    }

    public Vector3(double [] coords){
       // Any length other than 3 is rejected before a field is set.
       if (coords.length!=3) throw new IllegalArgumentException("Array passed to Vector3 constructor must have 3 elements");
       x0 = coords[0];
       x1 = coords[1];
       x2 = coords[2];
    }

    public String toString(){

       return("("+x0+", "+x1+", "+x2+")");
    }

    public static double norm(Vector3 v){

          // Euclidean length, so (3,4,0) gives 5.
          return Math.sqrt( v.x0*v.x0 + v.x1*v.x1 + v.x2*v.x2 );
    }

    public static Vector3 mul(Matrix3 M, Vector3 a){

        // Component i is row i of M dotted with a; the identity matrix returns a copy of a.
        return new Vector3(M.m00*a.x0+M.m01*a.x1+M.m02*a.x2,
                           M.m10*a.x0+M.m11*a.x1+M.m12*a.x2,
                           M.m20*a.x0+M.m21*a.x1+M.m22*a.x2);
    }
    /**
    * product by a scalar
    */
    public static Vector3 mul(double k, Vector3 a){

         return new Vector3(k*a.x0, k*a.x1, k*a.x2);
    }


    public static Vector3 sub(Vector3 a, Vector3 b){

           return new Vector3(a.x0-b.x0, a.x1-b.x1, a.x2-b.x2);
    }

    public static Vector3 add(Vector3 a, Vector3 b){

           return new Vector3(a.x0+b.x0, a.x1+b.x1, a.x2+b.x2);
    }

    public static Vector3 negate(Vector3 a) {

           return new Vector3(-a.x0, -a.x1, -a.x2);
    }

    public static Vector3 doClone (Vector3 a){

           return(new Vector3(a.x0, a.x1, a.x2));
    }
} // end class Vector3
