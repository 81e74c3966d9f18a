package com.example.logic;

/**
 * 本地相册中的一个文件夹
 */
public class FileTraversal {
}
