/*
 * Builds a syntax tree from a token list by recursive descent: parseBlock resets the shared
 * cursor, requires an opening mark, and reads statements until a closing mark. Each statement form
 * is recognised by its first token, and anything else is read as an expression followed by a
 * terminator. Expressions descend through parseExpression, parseUnary, parseMultiplicative,
 * parseSimple, parseAccess and parsePrimary, each level handling one group of operator tokens
 * before handing off to the next. All methods share one mutable position index, advanced by
 * nextToken and stepped back by one wherever a token was read but not used. New nodes go through
 * static caches shared by all instances, and any mismatch is logged and then thrown as a
 * RuntimeException.
 */
package com.dralatec.traceback.ads;

import android.util.Pair;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The {@code ExpressionParser} turns a list of tokens into a tree of
 * statements and expressions. Every node it builds is passed through a
 * shared cache, so equal nodes are represented by a single instance.
 * Syntax errors are logged and raised as {@link RuntimeException}.
 */
public final class ExpressionParser {
	
	/**
	 * Used only in the log tag built by logAndThrow.
	 */
	private String sourceName;
	
	/**
	 * Passed to Token.create for most node locations and also used in the log tag.
	 */
	private String className;
	
	/**
	 * Index of the next unread token, shared by every parse method; only parseBlock resets it, so
	 * a direct call to parseExpression continues from wherever the previous parse stopped.
	 */
	private int position = 0;
	
	/**
	 * Static, so the cache is shared by every parser instance and lasts for the life of the class;
	 * keys and values are the same object, found through the nodes' own equals and hashCode.
	 */
	private static Map<Node, Node> expressionCache = new HashMap<>();
	private static Map<Term, Term> termCache = new HashMap<>();
	
	public ExpressionParser(String sourceName, String className) {
		this.sourceName = sourceName;
		this.className = className;
	}
	
	/**
	 * The first token must be the same mark that parseTerm treats as the start of a nested block;
	 * parseTermList then reads statements up to and including the closing mark.
	 */
	public final AndChain parseBlock(List<ListItem> tokens) {
		position = 0;
		expectToken(nextToken(tokens), unscramble(0, '\u36f4', 1).intern(), unscramble(1, '\u259f', 42).intern());
		
		return parseTermList(tokens);
	}

	/**
	 * Reads one element of a delimited sequence and advances position past it; parseSequence
	 * handles the separators and the closing mark around each call.
	 */
	interface ElementReader<T> {
		T read(List<ListItem> tokens);
	}
	
	/**
	 * Consumes the first token and compares its text against each statement form in turn; a form
	 * keeps consuming its own marks through expectToken, so a mismatch anywhere aborts the whole
	 * parse.
	 */
	private Term parseTerm(List<ListItem> tokens) {
		ListItem token = nextToken(tokens);
		
		String tokenText = token.text();
		if (tokenText.equals(unscramble(43, '\u58c1', 1).intern())) {
			// A lone terminator token yields a DelegatingAction with no expression.
			return cache(new DelegatingAction(null)); // Empty statement

		} else if (tokenText.equals(unscramble(44, '\0', 2).intern())) {
			expectToken(nextToken(tokens), unscramble(107, '\u1a06', 1).intern(), unscramble(108, '\0', 40).intern());

			Node test = parseExpression(tokens);
			expectToken(nextToken(tokens), unscramble(148, '\0', 1).intern(), test, unscramble(149, '\u24ea', 44).intern());
			Term ifPart = parseTerm(tokens);

			Term elsePart = null;
			// The optional else part is taken only when tokens remain and the next one matches; it
			// binds to the nearest preceding IfElseNode, because the inner parseTerm checks first.
			if (hasMoreTokens(tokens) && peekToken(tokens).matches(unscramble(193, '\0', 4).intern())) {
				position++;
				elsePart = parseTerm(tokens);
			}
			// elsePart stays null when no matching token follows the if part.
			return cache(new IfElseNode(test, ifPart, elsePart));

		} else if (tokenText.equals(unscramble(46, '\u5eef', 3).intern())) {
			expectToken(nextToken(tokens), unscramble(107, '\u1a06', 1).intern(), unscramble(197, '\0', 41).intern());

			// The initializer is optional: if the next token is already the terminator,
			// parseOptionalOperand consumes it and returns null; the test expression between the
			// two marks is required.
			Node init = parseOptionalOperand(tokens, unscramble(43, '\u58c1', 1).intern());
			Node test = parseExpression(tokens);
			expectToken(nextToken(tokens), unscramble(43, '\u58c1', 1).intern(), test, unscramble(238, '\u3f42', 33).intern());
			// The update part is optional in the same way, ending at the closing mark rather than
			// the terminator.
			Node update = parseOptionalOperand(tokens, unscramble(148, '\0', 1).intern());
			Term body = parseTerm(tokens);

			return cache(new ForLoopNode(init, test, update, body));

		} else if (tokenText.equals(unscramble(49, '\u425d', 5).intern())) {
			expectToken(nextToken(tokens), unscramble(107, '\u1a06', 1).intern(), unscramble(307, '\0', 43).intern());
			Node argument = parseExpression(tokens);

			expectToken(nextToken(tokens), unscramble(148, '\0', 1).intern(), unscramble(350, '\0', 47).intern());
			Term body = parseTerm(tokens);

			return cache(new FallbackAction(argument, body));

		} else if (tokenText.equals(unscramble(54, '\0', 6).intern())) {
			Term result;
			// If the very next token is the terminator, the statement carries no value; otherwise
			// an expression is read first, and the terminator is checked after the node is built
			// so the error message can show it.
			if (peekToken(tokens).matches(unscramble(43, '\u58c1', 1).intern())) {
				result = cache(new Return(null));
			} else {
				result = cache(new Return(parseExpression(tokens)));
			}

			expectToken(nextToken(tokens), unscramble(43, '\u58c1', 1).intern(), result, unscramble(652, '\udc1c', 36).intern());
			return result;

		} else if (tokenText.equals(unscramble(60, '\0', 5).intern())) {
			expectToken(nextToken(tokens), unscramble(43, '\u58c1', 1).intern(), unscramble(688, '\0', 35).intern());
			return cache(new NullTerm());

		} else if (tokenText.equals(unscramble(65, '\ub85c', 8).intern())) {
			expectToken(nextToken(tokens), unscramble(43, '\u58c1', 1).intern(), unscramble(723, '\0', 38).intern());
			return cache(new EmptyNode());

		} else if (tokenText.equals(unscramble(0, '\u36f4', 1).intern())) {
			// Nested block
			return parseTermList(tokens);

		} else if (tokenText.equals(unscramble(73, '\0', 3).intern())) {
			expectToken(nextToken(tokens), unscramble(0, '\u36f4', 1).intern(), unscramble(397, '\0', 44).intern());
			AndChain body = parseTermList(tokens);

			expectToken(nextToken(tokens), unscramble(441, '\u5107', 5).intern(), unscramble(446, '\ua048', 53).intern());
			expectToken(nextToken(tokens), unscramble(107, '\u1a06', 1).intern(), unscramble(499, '\0', 41).intern());

			// The token naming the caught value must be of kind SYMBOL; its text becomes a
			// Variable bound to the catch block.
			ListItem errorToken = nextToken(tokens);
			String expectation = unscramble(540, '\0', 27).intern();
			if (!errorToken.kind().equals(ListItem.TokenKind.SYMBOL)) {
				logAndThrow(buildMessage(ListItem.TokenKind.SYMBOL.toString(), errorToken.kind().toString(), body, expectation), null);
			}

			Node exceptionExpr = cache(new Variable(errorToken.text(), Token.create(className, errorToken.line())));
			Variable exceptionVar = (Variable) exceptionExpr;

			expectToken(nextToken(tokens), unscramble(148, '\0', 1).intern(), unscramble(567, '\0', 39).intern());
			expectToken(nextToken(tokens), unscramble(0, '\u36f4', 1).intern(), unscramble(606, '\u1e20', 46).intern());

			AndChain catchBlock = parseTermList(tokens);
			return cache(new TryCatchAction(body, catchBlock, exceptionVar));

		} else {
			// Backtrack and parse a general expression statement
			position--;
			Node expr = parseExpression(tokens);
			expectToken(nextToken(tokens), unscramble(43, '\u58c1', 1).intern(), expr, unscramble(76, '\0', 31).intern());

			return cache(new DelegatingAction(expr));
		}	
	}

	/**
	 * Returns null without parsing when the next token is already the expected mark; in both paths
	 * that mark is consumed, either by nextToken here or by expectToken after the expression.
	 */
	private Node parseOptionalOperand(List<ListItem> tokens, String expected) {
		Node result = null;

		if (!peekToken(tokens).matches(expected)) {
			result = parseExpression(tokens);
			expectToken(nextToken(tokens), expected, result, unscramble(271, '\u83a8', 36).intern() + expected);
		}
		return result;
	}

	/**
	 * Peeks rather than consumes, so each term starts on an unread token; the loop ends at the
	 * closing mark, which the increment after it skips.
	 */
	private AndChain parseTermList(List<ListItem> tokens) {
		List<Term> results = new ArrayList<>();
		ListItem nextToken;
		while (!(nextToken = peekToken(tokens)).matches(unscramble(761, '\u3329', 1).intern())) {
			results.add(parseTerm(tokens));
		}
		
		position++;
		// An empty block still yields an AndChain, one holding an empty list.
		return (AndChain) cache(new AndChain(results));
	}
	
	/**
	 * Lowest precedence level: after a left operand it looks for two binary marks, and for either
	 * one it parses the whole rest of the expression recursively, so chains group to the right, as
	 * a op (b op c).
	 */
	public final Node parseExpression(List<ListItem> tokens) {
		Node left = parseUnary(tokens);
		
		if (!hasMoreTokens(tokens)) {
			return left;
		}
		
		// The node's location comes from the left operand's line, not from the operator token.
		Token locationToken = Token.create(className, left.getLine());
		
		ListItem token = nextToken(tokens);
		Node result = null;
		
		if (token.text().equals(unscramble(762, '\0', 2).intern())) {
			result = new OrExpression(left, parseExpression(tokens), locationToken);
		} else if (token.text().equals(unscramble(764, '\u3a66', 2).intern())) {
			result = new Index(left, parseExpression(tokens), locationToken);
		} else {
			// The token was not one of this level's operators, so it is given back and the left
			// operand is returned alone.
			position--;
			return left;
		}
		return cache(result);
	}
	
	/**
	 * Despite its name this level handles six binary comparison and addition marks, each recursing
	 * into parseUnary for the right side, so they also group to the right.
	 */
	private Node parseUnary(List<ListItem> tokens) {
		Node acc = parseMultiplicative(tokens);

		if (!hasMoreTokens(tokens)) {
			return acc;
		}

		Token line = Token.create(className, acc.getLine());
		Node node = null;

		ListItem op = nextToken(tokens);
		String opText = op.text();
		if (opText.equals(unscramble(766, '\u50ac', 2).intern())) {
			node = new Add(acc, parseUnary(tokens), line);
		} else if (opText.equals(unscramble(768, '\u1e91', 2).intern())) {
			node = new NotEqual(acc, parseUnary(tokens), line);
		} else if (opText.equals(unscramble(770, '\u0644', 1).intern())) {
			node = new IdentityEquals(acc, parseUnary(tokens), line);
		} else if (opText.equals(unscramble(771, '\u7754', 1).intern())) {
			node = new GreaterThanCheck(acc, parseUnary(tokens), line);
		} else if (opText.equals(unscramble(772, '\0', 2).intern())) {
			node = new LessOrEqualCheck(acc, parseUnary(tokens), line);
		} else if (opText.equals(unscramble(774, '\0', 2).intern())) {
			node = new GreaterOrEqualCheck(acc, parseUnary(tokens), line);
		}
		if (node == null) {
			// Backtrack
			position--;
			return acc;
		}
		return cache(node);
	}

	/**
	 * Postfix level: after a primary it loops, applying invocation or indexed access for each
	 * matching mark, so chained suffixes nest outward left to right.
	 */
	private Node parseAccess(List<ListItem> tokens) {
		Node target = parsePrimary(tokens);

		while (hasMoreTokens(tokens)) {
			String text = nextToken(tokens).text();
			if (text.equals(unscramble(781, '\0', 1).intern())) {
				target = parseInvocation(target, tokens);
			} else if (text.equals(unscramble(782, '\0', 1).intern())) {
				target = parseMemberAccess(target, tokens);
			} else {
				position--;
				return target;
			}
		}
		return target;
	}
	
	/**
	 * Any exception thrown below, including the RuntimeException from an inner logAndThrow, is
	 * caught here and logged again with a generic message, wrapped as the cause.
	 */
	private Node parsePrimary(List<ListItem> tokens) {
		ListItem token = null;
		try {
			token = nextToken(tokens);
			
			Token tokenLine = Token.create(className, token.line());
			if (token.isName()) {
				String name = token.text();
				// A name is followed by one lookahead token: one mark makes an assignment-like
				// ChainNode, the opening mark makes a FunctionCall with arguments up to the
				// closing mark, and anything else is put back and the name becomes a Variable.
				String nextTokenStr = nextToken(tokens).text();
				if (nextTokenStr.equals(unscramble(783, '\ue591', 1).intern())) {
					Variable key = (Variable) cache(new Variable(name, tokenLine));
					Node value = parseExpression(tokens);
					return cache(new ChainNode(key, value, tokenLine));
				} else if (nextTokenStr.equals(unscramble(107, '\u1a06', 1).intern())) {
					List<Node> arguments = parseListOf(tokens, unscramble(148, '\0', 1).intern());
					return cache(new FunctionCall(name, arguments, tokenLine));
				}
				// Backtrack and parse as a variable
				position--;
				return cache(new Variable(name, tokenLine));
			} else if (token.isNumber()) {
				return parseLiteral(token);
			} else if (token.isString()) {
				String value = token.text();
				return cache(new StringLiteral(value, tokenLine));
			} else if (token.isNull()) {
				String text = token.text();
				if (text.equals(unscramble(1011, '\0', 4).intern())) {
					// This result comes from NullExpression.getInstance rather than from the
					// cache.
					return NullExpression.getInstance();
				} else if (text.equals(unscramble(1015, '\u83cf', 5).intern())) {
					expectToken(nextToken(tokens), unscramble(781, '\0', 1).intern(), token, unscramble(1020, '\0', 47).intern());
					
					// Build additional invocation statement
					String variable = unscramble(1015, '\u83cf', 5).intern();
					Token line = Token.create(className, token.line());
					// The name text is reused as a Variable, which then becomes the prefix of an
					// invocation parsed exactly as in parseAccess.
					return parseInvocation(cache(new Variable(variable, line)), tokens);
				}
				// Any other text of this token kind yields null rather than an error.
				return null;
			} else if (token.isSymbol()) {
				String text = token.text();
				if (text.equals(unscramble(107, '\u1a06', 1).intern())) {
					Node expression = parseExpression(tokens);
					Node result = cache(new Parenthesized(expression, tokenLine));
					expectToken(nextToken(tokens), unscramble(148, '\0', 1).intern(), result, unscramble(785, '\u9512', 19).intern());
					return result;
				} else if (text.equals(unscramble(782, '\0', 1).intern())) {
					// Used as a prefix, this mark opens a list literal; parseAccess treats the
					// same mark after an operand as indexed access.
					return cache(new ListExpression(parseListOf(tokens, unscramble(804, '\u0a46', 1).intern()), tokenLine));
				} else if (text.equals(unscramble(0, '\u36f4', 1).intern())) {
					return cache(new ObjectLiteral(parseEntries(tokens), tokenLine));
				} else if (text.equals(unscramble(784, '\ua514', 1).intern())) {
					// The operand is read at the postfix level, so the negation covers only that
					// primary and its suffixes, not a following binary operator.
					return cache(new NotExpression(parseAccess(tokens), tokenLine));
				} else if (text.equals(unscramble(777, '\u2bfa', 1).intern())) {
					// Used as a prefix, this mark is read as the comparison 0 < operand against an
					// IntLiteral of zero; the same mark between operands in parseMultiplicative
					// builds LessThan of the two operands.
					Node zero = cache(new IntLiteral(0, tokenLine));
					Node operand = parseAccess(tokens);
					return cache(new LessThan(zero, operand, tokenLine));
				}
				logAndThrow(unscramble(805, '\0', 20).intern() + token.text(), null);
				return null;
			} else {
				logAndThrow(unscramble(825, '\u79c2', 17).intern() + token, null);
			}
		} catch (Exception e) {
			logAndThrow(unscramble(842, '\uc122', 16).intern(), e);
		}
		return null;
	}
	
	/**
	 * Loops rather than recursing, so this level's two marks group to the left: a op b op c
	 * becomes (a op b) op c, each step cached before the next.
	 */
	private Node parseMultiplicative(List<ListItem> tokens) {
		Node acc = parseSimple(tokens);
		while (hasMoreTokens(tokens)) {
			Node result = null;
			Token tokenLine = Token.create(className, acc.getLine());

			String text = nextToken(tokens).text();
			if (text.equals(unscramble(776, '\0', 1).intern())) {
				result = new AddExpression(acc, parseSimple(tokens), tokenLine);
			} else if (text.equals(unscramble(777, '\u2bfa', 1).intern())) {
				result = new LessThan(acc, parseSimple(tokens), tokenLine);
			}
			if (result == null) {
				position--;
				return acc;
			}
			acc = cache(result);
		}
		return acc;
	}
	
	/**
	 * Tighter level with three marks for multiply, divide and modulo nodes, also grouping to the
	 * left over postfix operands.
	 */
	private Node parseSimple(List<ListItem> tokens) {
		Node acc = parseAccess(tokens);

		while (hasMoreTokens(tokens)) {
			Node result = null;
			Token tokenLine = Token.create(className, acc.getLine());

			String text = nextToken(tokens).text();
			if (text.equals(unscramble(778, '\0', 1).intern())) {
				result = new Multiply(acc, parseAccess(tokens), tokenLine);
			} else if (text.equals(unscramble(779, '\u5fff', 1).intern())) {
				result = new Divide(acc, parseAccess(tokens), tokenLine);
			} else if (text.equals(unscramble(780, '\u7a50', 1).intern())) {
				result = new ModuloExpression(acc, parseAccess(tokens), tokenLine);
			}
			if (result == null) {
				position--;
				return acc;
			}
			acc = cache(result);
		}
		return acc;
	}
	
	/**
	 * An integer token is tried as an int first, then as a long: for 3000000000, parseInt fails
	 * because it exceeds 2147483647 and parseLong succeeds, giving a LongLiteral.
	 */
	private Node parseLiteral(ListItem token) {
		Token line = Token.create(className, token.line());
		Node result = null;
		if (token.isInteger()) {
			try {
				result = new IntLiteral(Integer.parseInt(token.text()), line);
			} catch (Exception e) {
				try {
					result = new LongLiteral(Long.parseLong(token.text()), line);
				} catch (Exception e2) {
					// Falls back to a string literal below
				}
			}
		} else if (token.isDecimal()) {
			result = new DoubleLiteral(Double.parseDouble(token.text()), line);
		} else if (token.isBoolean()) {
			result = new BoolLiteral(Boolean.parseBoolean(token.text()), line);
		}
		
		// Any token that no branch converted, such as an integer too large even for a long,
		// becomes a StringLiteral of its raw text.
		if (result == null) {
			result = new StringLiteral(token.text(), line);
		}
		return cache(result);
	}
	
	/**
	 * Expects a name, then either the opening mark directly or an argument list introduced by
	 * another mark and followed by the opening mark; named arguments then run up to the closing
	 * mark.
	 */
	private Node parseInvocation(Node prefix, List<ListItem> tokens) {
		ListItem token = nextToken(tokens);
		if (!token.isName()) {
			logAndThrow(unscramble(858, '\0', 28).intern() + token, null);
		}
		
		String targetName = token.text();
		token = nextToken(tokens);
		List<Node> positionalArgs = null;
		// positionalArgs stays null, not empty, when the argument list is absent.
		if (token.matches(unscramble(770, '\u0644', 1).intern())) {
			positionalArgs = parseArguments(tokens);
			expectToken(nextToken(tokens), unscramble(107, '\u1a06', 1).intern(), positionalArgs,
                    unscramble(886, '\udbea', 63).intern());
		} else if (!token.matches(unscramble(107, '\u1a06', 1).intern())) {
			logAndThrow(unscramble(949, '\0', 27).intern() + token, null);
		}
		
		List<Node> namedArgs = parseListOf(tokens, unscramble(148, '\0', 1).intern());
		// Unlike the other location tokens, this one is built from the target name and the line of
		// the token after the name.
		Token line = Token.create(targetName, token.line());
		return cache(new CallNode(prefix, targetName, positionalArgs, namedArgs, line));
	}
	
	/* Helper methods for parsing */
	
	private Node parseMemberAccess(Node target, List<ListItem> tokens) {
		// The key is a full expression ended by a closing mark; if the next token is the
		// assignment mark, target, key and value form a TernaryCondition, otherwise that token is
		// put back and a MemberRef is built.
		Node key = parseExpression(tokens);
		
		expectToken(nextToken(tokens), unscramble(804, '\u0a46', 1).intern(), key,
                    unscramble(976, '\0', 35).intern());
		
		ListItem nextToken = nextToken(tokens);
		Token line = Token.create(className, nextToken.line());
		if (nextToken.matches(unscramble(783, '\ue591', 1).intern())) {
			Node value = parseExpression(tokens);
			return cache(new TernaryCondition(target, key, value, line));
		}
		
		// Backtrack and parse as a member access instead
		position--;
		return cache(new MemberRef(target, key, line));
	}
	
	/**
	 * Reads key, separator, value entries up to the closing block mark; entries with the same key
	 * keep the last value because HashMap.put overwrites, and source order is not kept.
	 */
	private Map<String, Node> parseEntries(List<ListItem> tokens) {
		Map<String, Node> result = new HashMap<>();
		
		final ExpressionParser parser = this;
		Iterable<Pair<String, Node>> pairs =
				parseSequence(tokens, unscramble(761, '\u3329', 1).intern(), 
                        new ElementReader<Pair<String, Node>>() {
			@Override
			public Pair<String, Node> read(List<ListItem> tokens) {
				ListItem token = parser.nextToken(tokens);
				// Each entry must start with a token whose isKey check passes, otherwise parsing
				// stops with an error.
				if (!token.isKey()) {
					logAndThrow(unscramble(1067, '\0', 24).intern() + token, null);
				}
			
				String key = token.text();
				parser.expectToken(parser.nextToken(tokens), unscramble(1091, '\0', 1).intern(), key,
                    unscramble(1092, '\u0a2e', 48).intern());

				Node value = parser.parseExpression(tokens);
				return new Pair<>(key, value);
			}
		});
				
		for (Pair<String, Node> pair : pairs) {
			result.put(pair.first, pair.second);
		}
		
		return result;
	}
	
	private List<Node> parseArguments(List<ListItem> tokens) {
		// Each element is read at the primary level and must be a StringLiteral or Variable;
		// anything else is rejected.
		List<Node> result = parseSequence(tokens, unscramble(771, '\u7754', 1).intern(), 
                new ElementReader<Node>() {
            @Override
            public Node read(List<ListItem> tokens) {
                Node node = parsePrimary(tokens);
                if (!(node instanceof StringLiteral) && !(node instanceof Variable)) {
                    logAndThrow(decodeName("") + node, null);
                    return null;
                }
                return node;
            }

			private static int counterA = 1;
			private static int counterB;
			private static long xorKey = -8613206814089909001L;

			private static String decodeName(String encodedInput) {
				char[] dataArray;
				if (encodedInput != null) {
					dataArray = encodedInput.toCharArray();
					int innerCounterA3 = counterB + 97;
					counterA = innerCounterA3 % 128;
					int innerCounterA4 = innerCounterA3 % 2;
				} else {
					dataArray = (char[]) null;
				}

				char firstChar = dataArray[0];
				char[] secondArray = new char[dataArray.length - 1];
				int index = 1;

				while (index < dataArray.length) {
					int innerCounterA5 = counterB + 97;
					counterA = innerCounterA5 % 128;
					int innerCounterA6 = innerCounterA5 % 2;

					if (innerCounterA6 == 0) {
						secondArray[index + 0] = (char) ((dataArray[index] & index % firstChar) - xorKey);
						index += 59;
					} else {
						int newValue = dataArray[index] ^ index * firstChar ^ (int) xorKey;
						secondArray[index - 1] = (char) newValue;
						index++;
					}
				}
				return new String(secondArray);
			}
        });
		
		return result;
	}
	
	/**
	 * Every element is a full expression; openMark is in fact the mark that closes the list, as
	 * parseSequence uses it for closing.
	 */
	private List<Node> parseListOf(List<ListItem> tokens, String openMark) {
		final ExpressionParser parser = this;
		List<Node> result = parseSequence(tokens, openMark, new ElementReader<Node>() {
			@Override
			public Node read(List<ListItem> tokens) {
				return parser.parseExpression(tokens);
			}
		});
		
		return result;
	}
	
	/**
	 * If the first token is already closeMark the list is empty; otherwise that token is put back
	 * and elements are read while each is followed by the separator, and the first non-separator
	 * token must be closeMark, so element, separator, element, close gives two elements.
	 */
	private <T> List<T> parseSequence(List<ListItem> tokens, String openMark, ElementReader<T> reader) {
		List<T> result = new ArrayList<>();
		String closeMark = openMark;
		
		if (!nextToken(tokens).matches(closeMark)) {
			position--;
			ListItem token;
			do {
				result.add(reader.read(tokens));
				token = nextToken(tokens);
				
				if (!token.matches(unscramble(1140, '\0', 1).intern())) {
					break;
				}
			} while (true);
			
			expectToken(token, closeMark, result, unscramble(1141, '\0', 22).intern() + closeMark + 
                    unscramble(1163, '\0', 1).intern());
		}
		return result;
	}
	
	/* Central parsing logic */
	
	private boolean hasMoreTokens(List<ListItem> tokens) {
		// True while the cursor is still inside the list.
		return position < tokens.size() ? true : false;
	}
	
	/**
	 * Returns the current token and advances; at the end of the list it throws, and because that
	 * throw is caught below, the error is logged twice, the second time with the first as cause.
	 */
	private ListItem nextToken(List<ListItem> tokens) {
		try {
			if (hasMoreTokens(tokens)) {
				return tokens.get(position++);
			}
			return logAndThrow(unscramble(1164, '\u1dcb', 24).intern(), null);
		} catch (Exception e) {
			return logAndThrow(unscramble(1188, '\ud202', 34).intern(), e);
		}
	}
	
	/**
	 * Looks at the current token without advancing; returns null at the end of the list.
	 */
	private ListItem peekToken(List<ListItem> tokens) {
		try {
			return hasMoreTokens(tokens) ? tokens.get(position) : null;
		} catch (Exception e) {
			return logAndThrow(unscramble(1222, '\0', 37).intern(), e);
		}
	}
	
	private void expectToken(ListItem token, String expectedValue, String expectedDescription) {
		expectToken(token, expectedValue, null, expectedDescription);
	}
	
	/**
	 * Only builds a message when the token does not match; written, when given, adds the already
	 * parsed part to the message for context.
	 */
	private void expectToken(ListItem token, String expectedValue, Object written, String expectedDescription) {
		if (!token.matches(expectedValue)) {
			String tokenText = unscramble(1163, '\0', 1).intern() + expectedValue +
					unscramble(1163, '\0', 1).intern();
			String tokenDescription = unscramble(1163, '\0', 1).intern() + token.text() + 
                    unscramble(1163, '\0', 1).intern();
			logAndThrow(buildMessage(tokenText, tokenDescription, written, expectedDescription), null);
		}
	}
	
	/**
	 * Either optional part is left out of the message when its argument is null.
	 */
	private static String buildMessage(String expectedToken, String foundToken, Object written, String expectedDescription) {
		String writtenStr = written == null ? "" : unscramble(1259, '\0', 7).intern() + written;
		String expectedDescStr = expectedDescription != null ? unscramble(1289, '\0', 3).intern() + expectedDescription : "";

		return unscramble(1266, '\0', 9).intern() + expectedToken + writtenStr + unscramble(1275, '\0', 14).intern()
		+ foundToken + expectedDescStr;
	}
	
	/**
	 * Never returns: the generic return type only lets callers write return logAndThrow(...)
	 * wherever a value is needed. The detailed message goes to the log, while the thrown exception
	 * carries a fixed message and the cause.
	 */
	private <T> T logAndThrow(String message, Throwable cause) {
		SdkLog.error(unscramble(1292, '\u18c4', 7).intern() + sourceName + 
                unscramble(779, '\u5fff', 1).intern() + className, message, cause);
		throw new RuntimeException(unscramble(1299, '\0', 28).intern(), cause);
	}
	
	/**
	 * The cache-methods exist to save memory.
	 * Expressions and structures we parse are passed through a cache
	 * which only keeps unique instances.
	 */
	private Node cache(Node node) {
		// Returns the earlier equal instance if one is cached, otherwise stores this node and
		// returns it, so callers must use the returned reference.
		Node cached = expressionCache.get(node);
		if (cached == null) {
			expressionCache.put(node, node);
		} else 
			node = cached;
		return node;
	}
	
	/**
	 * Same as the Node cache, but over a separate map for statement terms.
	 */
	private Term cache(Term term) {
		Term cached = termCache.get(term);
		if (cached == null) {
			termCache.put(term, term);
		} else {
            term = cached;
        }
		
		return term;
	}

    /* Unscramble entries */
    private static char[] lookupTable;
    private static long cipherKey;

    /**
     * Each output char is the table entry XORed with index times cipherKey and with key, truncated
     * to 16 bits; at index zero the product term is zero. The length is clamped to what remains of
     * the table from offset, and never below zero.
     */
    private static String unscramble(int offset, char key, int length) {
        char[] result = new char[Math.max(0, Math.min(length, lookupTable.length - offset))];
        int index = 0;

        while (index < result.length) {
            result[index] = (char) (int) (lookupTable[offset + index] ^ index * cipherKey ^ key);
            index++;
        }

        String output = new String(result);
        return output;
    }

    /**
     * Reads the bytes as ISO-8859-1 and views them through a big-endian CharBuffer, so each pair
     * of bytes forms one char; the count is half the byte count, capped at 1327.
     */
    static void loadLookupTable() {
        try {
            // Unscramble lookup table
            String code = "";
            byte[] bytes = code.getBytes("ISO-8859-1");

            char[] chars = new char[Math.min(1327, bytes.length / 2)];

            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            CharBuffer charBuffer = buffer.asCharBuffer();
            charBuffer.get(chars, 0, chars.length);

            lookupTable = chars;
            cipherKey = -4955098525644588627L;
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves the static initializer unchanged through
            // rethrow$.
            throw rethrow$(t);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown without being
     * declared; the RuntimeException return type only lets callers write throw rethrow$(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }

    static {
        // Runs when the class is initialised, so the table is filled before any unscramble call
        // made during parsing.
        loadLookupTable();
    }
}
