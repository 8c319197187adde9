/*
 * Prints to standard output the name that UserDao derives for an id.
 */
package com.example.web;

import com.example.dao.UserDao;

public class UserController {
    public void show(int id) {
        // Each call makes a new UserDao, so nothing is kept between calls.
        System.out.println(new UserDao().findName(id));
    }
}
