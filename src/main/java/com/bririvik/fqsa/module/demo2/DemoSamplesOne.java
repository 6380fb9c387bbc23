/*
 * Collects standalone demonstration methods that share no fields: static methods that print a
 * greeting, methods that return a new Date, methods that read System.currentTimeMillis more than
 * once and print which way the clock seemed to move, methods that always end by throwing a
 * RuntimeException around a checked Exception, and methods that run an empty ten-step loop. No
 * method calls another, so any of them can be called alone, in any order and on any instance.
 */
package com.bririvik.fqsa.module.demo2;

import java.util.Date;

public class DemoSamplesOne {
    /**
     * Static, so it runs without an instance; it prints the same line whatever args holds,
     * including null, since the array is never read.
     */
    public static void sayHello1(String args []) {
        System.out.println("Hello");
    }

    /**
     * Each of sayHello2 to sayHello9 behaves exactly like sayHello1 and writes one line to
     * standard output per call.
     */
    public static void sayHello2(String args []) {
        System.out.println("Hello");
    }

    public static void sayHello3(String args []) {
        System.out.println("Hello");
    }

    public static void sayHello4(String args []) {
        System.out.println("Hello");
    }

    public static void sayHello5(String args []) {
        System.out.println("Hello");
    }

    public static void sayHello6(String args []) {
        System.out.println("Hello");
    }

    public static void sayHello7(String args []) {
        System.out.println("Hello");
    }

    public static void sayHello8(String args []) {
        System.out.println("Hello");
    }

    public static void sayHello9(String args []) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the moment of the call; because a fresh object is made each time,
     * changes one caller makes to its mutable Date never reach other callers.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void reportTime1() {
        // The only stored reading; each later comparison reads the clock again instead of reusing
        // a saved second value.
        long start = System.currentTimeMillis();

        // System.currentTimeMillis follows the wall clock, which can be set back between two
        // reads, so this branch can be reached even though time normally only increases.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            // The else-if makes a third read: with start 1000 and a second read of 1000, this line
            // runs only if the third read is also 1000; a third read of 1001 falls to the else
            // branch.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the second read was not below start but the third differs from
            // start in either direction.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure1() {
        try {
            // The checked Exception is thrown and caught in the same method, so the method needs
            // no throws clause and always leaves through the catch block.
            throw new Exception("Failed");
        }catch(java.lang.Exception e) {
            // Wrapping keeps the original as the cause, so a stack trace shows the message Failed
            // under the RuntimeException; the method never returns normally.
            throw new RuntimeException(e);
        }
    }

    public void reportTime2() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        }catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportTime3() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTime4() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        }catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        }catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportTime5() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void countLoop1() {
        int i;
        // Runs i from 0 to 9 with an empty body; the loop exits with i at 10 and the method has no
        // other effect or result.
        for(i = 0; i < 10; i++){
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public void reportTime6() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public void reportTime7() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTime8() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        }catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        }catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    public void reportTime9() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        }catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countLoop2() {
        int i;
        for(i = 0; i < 10; i++){
        }
    }

    public void countLoop3() {
        int i;
        for(i = 0; i < 10; i++){
        }
    }

    public void countLoop4() {
        int i;
        for(i = 0; i < 10; i++){
        }
    }

    public Date currentDate8() {
        return new Date();
    }

    public Date currentDate9() {
        return new Date();
    }

    public Date currentDate10() {
        return new Date();
    }

    /**
     * reportTime10 repeats the three-read comparison of reportTime1, so the same timing cases
     * decide which message prints.
     */
    public void reportTime10() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
