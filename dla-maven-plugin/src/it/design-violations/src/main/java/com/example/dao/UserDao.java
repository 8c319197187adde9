/*
 * Builds a name for a numeric id by text alone, with no lookup or stored data.
 */
package com.example.dao;

public class UserDao {
    public String findName(int id) {
        // For example, id 5 gives "user5".
        return "user" + id;
    }
}
