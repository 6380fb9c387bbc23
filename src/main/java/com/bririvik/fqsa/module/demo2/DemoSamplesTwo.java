/*
 * Holds independent sample methods with no fields or shared state: five static greeting printers,
 * several methods that build a fresh Date, methods that compare repeated System.currentTimeMillis
 * readings against a saved start and print the result, methods that turn a thrown checked
 * Exception into a RuntimeException, and methods that loop ten times doing nothing. The methods do
 * not call one another, so no call order is required.
 */
package com.bririvik.fqsa.module.demo2;

import java.util.Date;

public class DemoSamplesTwo {
    /**
     * Takes a String array in the shape of a main method's parameter but never reads it, so any
     * array or null gives the same single Hello line.
     */
    public static void sayHello1(String args []) {
        System.out.println("Hello");
    }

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

    public void countLoop1() {
        int i;
        // The counter is declared outside the for header, so it stays in scope after the loop,
        // where it holds 10; the method itself returns nothing and changes no state.
        for(i = 0; i < 10; i++){
        }
    }

    public void countLoop2() {
        int i;
        for(i = 0; i < 10; i++){
        }
    }

    public void throwFailure1() {
        try {
            // Throwing and catching inside one method turns a checked Exception into an unchecked
            // one, which is why callers of throwFailure1 handle nothing at compile time.
            throw new Exception("Failed");
        }catch(java.lang.Exception e) {
            // The caught Exception is passed as the cause, so getCause on the thrown
            // RuntimeException returns it, with message Failed.
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        }catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        }catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportTime1() {
        // Saves one millisecond reading; each condition below calls the clock again, so the two
        // tests may compare start with two different later values.
        long start = System.currentTimeMillis();

        // True only if the wall clock was set back after start was read, for example start 5000
        // and a second read of 4990.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            // Printed when the third read, made by the else-if test, equals start, for example
            // when all three reads fall within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Covers every other outcome, such as a third read of 5001 after start 5000, or a
            // third read below start after a second read that was not below it.
            System.out.println("Ok, time still moving forward");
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

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        }catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        }catch(java.lang.Exception e) {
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

    public void throwFailure6() {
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

    /**
     * Each call allocates a new Date set to the current time, so two calls return distinct objects
     * even within the same millisecond.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        }catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        }catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public void countLoop5() {
        int i;
        // Same empty ten-step loop as countLoop1; changing the bound 10 changes only the iteration
        // count, since nothing else depends on i.
        for(i = 0; i < 10; i++){
        }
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

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        }catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countLoop6() {
        int i;
        for(i = 0; i < 10; i++){
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public void countLoop7() {
        int i;
        for(i = 0; i < 10; i++){
        }
    }

    public void countLoop8() {
        int i;
        for(i = 0; i < 10; i++){
        }
    }

    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        }catch(java.lang.Exception e) {
            throw new RuntimeException(e);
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

    public void countLoop9() {
        int i;
        for(i = 0; i < 10; i++){
        }
    }

    public void throwFailure11() {
        try {
            throw new Exception("Failed");
        }catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * reportTime9 follows the same three-read logic as reportTime1.
     */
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

    /**
     * Like throwFailure1, it never completes normally, so any code after a call to it in the same
     * block does not run.
     */
    public void throwFailure12() {
        try {
            throw new Exception("Failed");
        }catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }
}
